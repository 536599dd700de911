/** Stand-in for Yandex Mobile Ads' shrunk internal classes reached from the callback dispatcher: called members only, no SDK work. */
package com.yandex.mobile.ads.impl

import android.view.View
import com.monetization.ads.base.model.BiddingSettings

class kv1

class ih0

class hz1

class qg_2 {
    companion object {
        @JvmStatic fun h(target: qg_2?, settings: BiddingSettings?, listener: kv1?) {}
    }
}

class rf0 {
    companion object {
        @JvmStatic fun t(values: Set<*>?, first: ih0?, second: hz1?) {}
    }
}

class sq0 {
    interface a_2

    companion object {
        @JvmStatic fun b(target: sq0?, view: View?, listener: a_2?) {}
    }
}
