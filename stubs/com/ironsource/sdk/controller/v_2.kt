/** Stand-in for IronSource's shrunk controller: events go nowhere. */
package com.ironsource.sdk.controller

import com.ironsource.a8_2

class v_2 {
    companion object {
        @JvmStatic fun k(controller: v_2, event: a8_2) {}
    }
}
