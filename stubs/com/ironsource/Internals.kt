/** Stand-in for IronSource's shrunk internal classes reached from the app's dispatchers: called members only, no SDK work. */
package com.ironsource

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class z8_2 {
    class a_2 {
        companion object {
            @JvmStatic fun b(target: a_2) {}
        }
    }
}

class th_2 {
    companion object {
        @JvmStatic fun c(target: th_2, activity: TestSuiteActivity) {}
    }
}

class gi_2 {
    companion object {
        @JvmStatic fun b(target: gi_2?, value: String?) {}
    }
}
