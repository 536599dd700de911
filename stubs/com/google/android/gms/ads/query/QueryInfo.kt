/** Stand-in for Google Mobile Ads' bidding signals: a signal is generated at once, with an empty query. */
package com.google.android.gms.ads.query

import android.content.Context
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdRequest

class QueryInfo(val query: String) {
    companion object {
        /**
         * Calls back before generate returns, unlike the real asynchronous SDK.
         */
        @JvmStatic
        fun generate(context: Context, format: AdFormat, request: AdRequest, callback: QueryInfoGenerationCallback) =
            callback.onSuccess(QueryInfo(""))
    }
}

abstract class QueryInfoGenerationCallback {
    open fun onFailure(message: String) {}
    open fun onSuccess(info: QueryInfo) {}
}
