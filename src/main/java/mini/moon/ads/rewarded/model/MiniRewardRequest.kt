package mini.moon.ads.rewarded.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A rewarded ad offered for a feature: its placement key, the offer's texts and the message shown once it is earned. */
@Parcelize
class MiniRewardRequest(val key: String, val feature: String, val title: String, val message: String, val successMessage: String) : Parcelable
