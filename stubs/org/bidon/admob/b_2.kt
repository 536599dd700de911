/** Stand-in for the Bidon AdMob adapter's shrunk banner parameters: bidding (with a payload) or plain. */
package org.bidon.admob

import android.app.Activity
import com.google.android.gms.ads.AdSize

sealed class b_2(val activity: Activity, val adSize: AdSize) {
    class a_2(activity: Activity, adSize: AdSize, val f: String) : b_2(activity, adSize)

    class c_2(activity: Activity, adSize: AdSize) : b_2(activity, adSize)
}
