/** Stand-in for the Bidon SDK entry point: no regulation flags are set. */
package org.bidon.sdk

object BidonSdk {
    @JvmStatic fun getRegulation(): Any? = null
}
