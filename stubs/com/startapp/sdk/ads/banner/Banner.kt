/** Stand-in for the Start.io SDK's banner: a plain empty view. */
package com.startapp.sdk.ads.banner

import android.app.Activity
import android.widget.FrameLayout

class Banner(activity: Activity) : FrameLayout(activity)
