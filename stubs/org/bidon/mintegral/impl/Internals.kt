/** Stand-in for the Bidon Mintegral adapter's shrunk banner ad and listener: no SDK work. */
package org.bidon.mintegral.impl

import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import org.bidon.mintegral.c_2

/** The banner ad: its view and size once loading starts. */
class a_2 {
    var c: MBBannerView? = null
    var d: BannerSize? = null
}

class b_2(params: c_2, ad: a_2) : BannerAdListener
