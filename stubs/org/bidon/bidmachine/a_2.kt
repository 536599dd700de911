/** Stand-in for the Bidon BidMachine adapter's shrunk banner parameters: price, ad unit, context, format, timeout and bid payload. */
package org.bidon.bidmachine

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.stats.models.BidType

class a_2(val a: Double, val b: AdUnit, val c: Context, val d: BannerFormat, val e: Long, val f: String?)

class AdUnit(val bidType: BidType)
