/** Stand-in for IronSource's shrunk event type and its listener. */
package com.ironsource

class a8_2

interface e8_2 {
    fun a(event: a8_2)
}
