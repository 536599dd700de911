/** Stand-in for AppLovin's shrunk mediation adapter wrapper: called members only, no SDK work. */
package com.applovin.impl.mediation

import android.app.Activity
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters

class g_2 {
    companion object {
        @JvmStatic fun d(target: g_2?, value: String?, action: Runnable?) {}
        @JvmStatic fun l(target: g_2?, parameters: MaxAdapterResponseParameters?, activity: Activity?) {}
    }
}
