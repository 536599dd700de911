/** Stand-in for BidMachine's rendering model types. */
package io.bidmachine.rendering.model

class Error

class AdPhaseParams
