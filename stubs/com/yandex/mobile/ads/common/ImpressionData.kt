/** Stand-in for Yandex Mobile Ads' impression data: its raw JSON. */
package com.yandex.mobile.ads.common

interface ImpressionData {
    val rawData: String?
}
