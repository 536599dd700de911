package app.notification

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Logs that a saved image was scanned into the media store, where gallery apps find it. */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    /**
     * uri is null when the scan failed. The result is only logged, and nothing retries.
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("MediaScanListener", "scanned $path as $uri")
    }
}
