/** Stand-in for Amazon DTB's MRAID close-button listener. */
package com.amazon.device.ads

interface DTBMRAIDCloseButtonListener {
    fun useCustomButtonUpdated()
}
