/*
 * Bridges the repository's coin balance flow into LiveData, derives from it whether checkout is
 * affordable, and builds analytics parameters from the request.
 */
package app.coin

import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import java.util.HashMap

import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest

import repository.CoinRepository

import app.launch.BaseViewModel

class CoinCheckoutViewModel(
    val checkoutRequest: MiniCoinCheckoutRequest,
    val coinRepo: CoinRepository,
) : BaseViewModel() {

    val coinFlow = coinRepo.coinBalance.asLiveData()
    /**
     * Recomputed on each balance emission; a balance equal to the price counts as affordable.
     */
    val canCheckout = coinFlow.map { it.toInt() >= checkoutRequest.price }

    fun analyticsParams(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this["feature"] = checkoutRequest.feature
        }
    }
}
