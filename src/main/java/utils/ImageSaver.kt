package utils

import android.content.Context
import android.graphics.Bitmap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.io.File
import mini.tools.minecrafthdskins.data.worker.DownloadBitmapToGallery

/** Saves a skin to the gallery: writes it where DownloadBitmapToGallery reads it and starts that worker as unique work named by the timestamp. */
object ImageSaver {
    fun saveToGallery(context: Context, name: String, bitmap: Bitmap, timestamp: String) {
        // Written before the work is queued, at the fixed path the worker reads; PNG ignores the
        // quality 100.
        File(context.cacheDir, "cachesource.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = OneTimeWorkRequest.Builder(DownloadBitmapToGallery::class.java)
            .setInputData(workDataOf("name" to name, "timestamp" to timestamp))
            .build()
        // REPLACE: queued work with the same timestamp is cancelled in favour of this one.
        WorkManager.getInstance(context).enqueueUniqueWork(timestamp, ExistingWorkPolicy.REPLACE, request)
    }
}
