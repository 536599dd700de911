package mini.moon.common.advancedfeature

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * @property featureKey A unique identify of the feature
 * @property iconRes An icon which represents this feature
 * @property titleRes The resource id of the advance feature title
 * @property messageRes The resource id of the advance feature message
 * @property price The price of this feature in formatted string. Ex: $3.99
 * @property actionRes The resource id of the action
 */
@Parcelize
data class AdvancedFeature(
        val featureKey: String,
        val autoMarkDone: Boolean,
        @StringRes val titleRes: Int?,
        @StringRes val messageRes: Int?,
        @DrawableRes val iconRes: Int?,
        val price: String?,
        @StringRes val actionRes: Int?,
        val isEnabledRemoveAds: Boolean
) : Parcelable
