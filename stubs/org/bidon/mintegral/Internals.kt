/** Stand-in for the Bidon Mintegral adapter's shrunk banner classes: the parameters of one banner and the banner it loads. */
package org.bidon.mintegral

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat

/** The banner's context, format, bid payload, unit id and placement id. */
class c_2(val a: Context, val b: BannerFormat, val e: String, val f: String, val g: String)
