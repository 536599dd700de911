/** Stand-in for Unity Ads' video player view: a plain VideoView (nothing is played). */
package com.unity3d.services.ads.video

import android.content.Context
import android.widget.VideoView

class VideoPlayerView(context: Context) : VideoView(context)
