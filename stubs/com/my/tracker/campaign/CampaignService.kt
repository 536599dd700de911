/** Stand-in for myTracker's campaign service: a plain service that binds nothing. */
package com.my.tracker.campaign

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CampaignService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
