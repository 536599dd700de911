/** Stand-in for BidMachine's banner: a request that never fills and a plain empty view. */
package io.bidmachine.banner

import android.content.Context
import android.widget.FrameLayout
import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams

enum class BannerSize { Size_320x50, Size_300x250, Size_728x90 }

class BannerView(context: Context) : FrameLayout(context)

/**
 * Nothing loads here and the builder keeps no setting, unlike BidMachine's, which requests an ad.
 */
class BannerRequest {
    fun request(context: Context) {}

    interface AdRequestListener

    class Builder {
        fun setNetworks(networks: String) = this
        fun setSize(size: BannerSize) = this
        fun setPriceFloorParams(params: PriceFloorParams) = this
        fun setCustomParams(params: CustomParams) = this
        fun setLoadingTimeOut(timeout: Int) = this
        fun setListener(listener: AdRequestListener) = this
        fun setBidPayload(payload: String) = this
        fun build() = BannerRequest()
    }
}
