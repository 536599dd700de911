/** Stand-in for the Bidon SDK's banner renderer and its shrunk accessor: puts the ad view into the container. */
package org.bidon.sdk.ads.banner.render

import android.view.View
import android.widget.FrameLayout

class AdRendererImpl {
    companion object {
        @JvmStatic fun a(view: View?, container: FrameLayout) {
            container.removeAllViews()
            view?.let { container.addView(it) }
        }
    }
}
