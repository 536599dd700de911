/** Stand-in for the Bidon SDK's device helper: no device is known, so it is not a tablet. */
package org.bidon.sdk.ads.banner.helper

object DeviceInfo {
    @JvmStatic fun isTablet() = false
}
