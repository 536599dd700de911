/** Stand-in for Yandex Mobile Ads' bidding settings: a name only. */
package com.monetization.ads.base.model

class BiddingSettings
