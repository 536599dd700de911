/** Stand-in for Yandex Mobile Ads' load error: a code and a description. */
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String?)
