/** Stand-in for BidMachine's ad formats: a name only. */
package io.bidmachine

enum class AdsFormat
