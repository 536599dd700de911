package adcore

import di.AdLoadResult
import di.NativeLoadCallback
import java.util.concurrent.atomic.AtomicBoolean

/** Marks a native preload as answered, so that its timeout finds it done. */
class NativeLoadListener(private val done: AtomicBoolean) : NativeLoadCallback {
    /**
     * Success and failure both count as answered. The loaded ad itself is not kept.
     */
    override fun onLoaded(ad: AdLoadResult) = done.set(true)
    override fun onFailed(error: String) = done.set(true)
}
