/** Stand-in for Google Mobile Ads' AdMob mediation adapter: a name for network extras only. */
package com.google.ads.mediation.admob

class AdMobAdapter
