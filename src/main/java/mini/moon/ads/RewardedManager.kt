package mini.moon.ads

import android.content.Context

/** The rewarded ad manager. */
class RewardedManager(private val context: Context)
