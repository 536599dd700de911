package mini.moon.ads.rewarded.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A rewarded ad that failed: the message to show, if any, and the feature it was for. */
@Parcelize
class MiniRewardError(val message: String?, val feature: String?) : Parcelable
