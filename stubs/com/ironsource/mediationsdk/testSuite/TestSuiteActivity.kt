/** Stand-in for IronSource's test-suite screen: a plain activity, its shrunk members do nothing. */
package com.ironsource.mediationsdk.testSuite

import android.app.Activity

class TestSuiteActivity : Activity() {
    companion object {
        @JvmStatic fun c(activity: TestSuiteActivity) {}
        @JvmStatic fun d(activity: TestSuiteActivity) {}
    }
}
