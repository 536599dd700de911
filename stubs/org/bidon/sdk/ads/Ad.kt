/** Stand-in for the Bidon SDK's ad and its revenue value. */
package org.bidon.sdk.ads

class Ad

class AdValue(val adRevenue: Double, val currency: String)
