/** Stand-in for the Bidon SDK's banner-size helpers: each format's width and height in dp. */
package org.bidon.sdk.auction.ext

import org.bidon.sdk.ads.banner.BannerFormat

fun BannerFormat.getWidth() = when (this) {
    BannerFormat.LeaderBoard -> 728
    BannerFormat.MRec -> 300
    else -> 320
}

fun BannerFormat.getHeight() = when (this) {
    BannerFormat.LeaderBoard -> 90
    BannerFormat.MRec -> 250
    else -> 50
}
