/** Stand-in for a shrunk Start.io internal class: called members only, no SDK work. */
package com.startapp.sdk.internal

class v7_2 {
    fun c() {}
}
