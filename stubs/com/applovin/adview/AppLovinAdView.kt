/** Stand-in for the AppLovin SDK's ad view: a plain empty view. */
package com.applovin.adview

import android.content.Context
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

class AppLovinAdView(sdk: AppLovinSdk, size: AppLovinAdSize, context: Context) : FrameLayout(context)
