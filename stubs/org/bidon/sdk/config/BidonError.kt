/** Stand-in for the Bidon SDK's errors. */
package org.bidon.sdk.config

import org.bidon.sdk.adapter.DemandId

open class BidonError(message: String) : Throwable(message) {
    class IncorrectAdUnit(val demandId: DemandId, message: String) : BidonError(message)
}
