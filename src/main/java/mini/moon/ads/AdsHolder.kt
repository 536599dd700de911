/*
 * Holds one process-wide ad configuration; it stays null until something assigns it, and the other
 * files read it with !!.
 */
package mini.moon.ads

import ads.config.AdConfiguration

object AdsHolder {
    @JvmField
    var adConfig: AdConfiguration? = null
}
