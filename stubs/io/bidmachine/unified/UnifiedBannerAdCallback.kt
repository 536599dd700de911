/** Stand-in for BidMachine's unified banner callback: no members are called. */
package io.bidmachine.unified

interface UnifiedBannerAdCallback
