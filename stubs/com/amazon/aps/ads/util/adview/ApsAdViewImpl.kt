/** Stand-in for Amazon APS's ad view: called members only, no SDK work. */
package com.amazon.aps.ads.util.adview

import android.webkit.ValueCallback

class ApsAdViewImpl {
    companion object {
        @JvmStatic fun d(view: ApsAdViewImpl?, script: String?, callback: ValueCallback<String>?) {}
    }
}
