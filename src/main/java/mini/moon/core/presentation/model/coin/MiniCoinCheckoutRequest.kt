package mini.moon.core.presentation.model.coin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A request to unlock [feature] for [price] coins. */
@Parcelize
data class MiniCoinCheckoutRequest(val feature: String, val price: Int) : Parcelable
