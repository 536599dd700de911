package mini.moon.ads.rewarded.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A rewarded ad watched to the end: the message to show and the feature it unlocked. */
@Parcelize
class MiniRewardSuccess(val message: String?, val feature: String?) : Parcelable
