/** Stand-in for Appodeal's impression-level revenue data. */
package com.appodeal.ads.modules.common.internal.adunit

import com.appodeal.ads.revenue.RevenuePrecision

data class ImpressionLevelData(
    val adUnitName: String? = null,
    val bmRevenue: Double? = null,
    val revenue: Double? = null,
    val currency: String? = null,
    val precision: RevenuePrecision? = null,
    val adNetworkName: String? = null
)
