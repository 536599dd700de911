/** Stand-in for Appodeal's revenue currency and precision. */
package com.appodeal.ads.revenue

enum class RevenueCurrency(val stringValue: String) { USD("USD") }

enum class RevenuePrecision(val code: String) {
    Exact("exact"), PublisherDefined("publisher_defined"), Estimated("estimated"), Undefined("undefined")
}
