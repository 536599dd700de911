package app.ads.bridge

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.appodeal.ads.Appodeal
import di.AdLoadResult
import di.NativeLoadCallback
import mini.moon.ads.NativeAdView
import java.util.UUID

/** An Appodeal native ad: its load waits for Appodeal's native callbacks, for 10 s at most. */
class Advertisement : AdLoadResult {
    override fun load(context: Context, callback: NativeLoadCallback): AdLoadResult {
        // Each load points Appodeal at the shared NativeAdCallbacks again.
        Appodeal.setNativeCallbacks(NativeAdCallbacks)
        val uuid = UUID.randomUUID().toString()
        // The request and its timeout share one uuid.
        NativeAdCallbacks.pendingRequests[uuid] = CallbackPair(first = this, second = callback)
        val timeout = AdTask(0, uuid, callback, this)
        NativeAdCallbacks.timeoutTasks[uuid] = timeout
        // 10_000 ms is the 10 s wait.
        NativeAdCallbacks.mainHandler.postDelayed(timeout, 10_000)
        // A non-Activity context caches nothing, but the request is still registered and waits.
        if (context is Activity) Appodeal.cache(context, Appodeal.NATIVE)
        return this
    }

    /** Appodeal draws its own native view: here a plain empty one. */
    override fun render(view: NativeAdView) {
        view.removeAllViews()
        view.addView(FrameLayout(view.context))
    }
}
