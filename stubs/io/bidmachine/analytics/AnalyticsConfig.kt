/** Stand-in for BidMachine's analytics settings: where and how often events are sent, and in what batches. */
package io.bidmachine.analytics

import android.content.Context

class AnalyticsConfig(
    val context: Context,
    val requestUrl: String,
    val intervalMs: Long,
    val eventBatchSize: Int,
    val eventBatchMaxSize: Int
)
