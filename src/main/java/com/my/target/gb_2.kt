/*
 * Lets one listener class serve five kinds of click target. The owner and payload are stored
 * untyped and cast in onClick according to kind, so all three values must be built to match.
 */
package com.my.target

import android.view.View

import com.yandex.mobile.ads.impl.c8_2
import com.yandex.mobile.ads.impl.gs0
import com.yandex.mobile.ads.impl.ku

import mini.moon.recommendation.ItemRecommendedApp
import mini.moon.recommendation.RecommendationSection

import app.recommendation.adapter.RecommendedAppViewHolder

/** Click listener that forwards the click to one of several handlers, chosen by [kind]. */
class gb_2(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 0 to 3 are matched explicitly. Any other kind, negatives included, goes to
        // RecommendationSection.AppViewHolder.onAppClicked. A mismatched owner or payload throws
        // ClassCastException.
        when (kind) {
            0 -> j4.b(owner as j4, payload as y3_2, v)
            1 -> c8_2.b(owner as c8_2, payload as ku.a_2, v)
            2 -> gs0.c(owner as gs0, payload as ku.g_2, v)
            3 -> (owner as RecommendedAppViewHolder).openApp(payload as ItemRecommendedApp)
            else -> (owner as RecommendationSection.AppViewHolder).onAppClicked(payload as ItemRecommendedApp)
        }
    }
}
