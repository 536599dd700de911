/** Stand-in for BidMachine's auction result. */
package io.bidmachine.models

class AuctionResult(val price: Double, val demandSource: String?, val networkParams: Map<String, Any?>)
