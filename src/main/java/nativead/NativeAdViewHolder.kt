package nativead

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

/** A list row that shows the [placement] native ad in its NativeAdView. */
class NativeAdViewHolder(val context: Activity, val placement: String, view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Null when the row's layout has no nativeAdView, so check it before showing an ad.
     */
    val nativeAdView: NativeAdView? = view.findViewById(R.id.nativeAdView)
}
