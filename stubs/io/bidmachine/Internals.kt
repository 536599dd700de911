/** Stand-in for BidMachine's core types reached from the app's dispatchers: called members only, no SDK work. */
package io.bidmachine

import io.bidmachine.utils.BMError

interface AdProcessCallback

fun interface Executable<T> {
    fun execute(callback: T)
}

class b_2 {
    class d_2 {
        companion object {
            @JvmStatic fun b(error: BMError, callback: AdProcessCallback) {}
        }
    }

    companion object {
        @JvmStatic fun a(target: b_2) {}
    }
}

class i_2 {
    companion object {
        @JvmStatic fun b(context: android.content.Context?, config: io.bidmachine.analytics.AnalyticsConfig?, listener: io.bidmachine.analytics.InitializeListener?) {}
    }
}
