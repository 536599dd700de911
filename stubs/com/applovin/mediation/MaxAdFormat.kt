/** Stand-in for the AppLovin MAX SDK's ad format. */
package com.applovin.mediation

class MaxAdFormat(val label: String)
