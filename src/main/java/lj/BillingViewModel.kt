/*
 * Derives the premium status by merging the billing source's "premium" product flow with a flag
 * stored in the AppBillingHelper shared preferences. A change from either source recomputes the
 * status and publishes it to a private mediator. The same step turns ads off for premium users and
 * on otherwise through AdManager.
 */
package lj

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.MiniApplication
import billing.BillingRepository
import app.ui.base.BaseViewModel
import kotlin.jvm.internal.FunctionAdapter
import ads.config.AdManager

class BillingViewModel(billingRepository: BillingRepository) :
    BaseViewModel() {
        val isPremium = billingRepository.billingDataSource.productFlow("premium").asLiveData()
    // Observed from init until onCleared, since a mediator's sources fire only while it is observed.
    private val mediatorLiveData = MediatorLiveData<Boolean>()
    private val keepActive = Observer<Boolean> {}
    init {
        val isPremiumOld = MiniApplication.instance!!.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
            .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)

        // This value only triggers an initial recomputation, since refreshPremiumStatus rereads
        // the preference instead of using it.
        val isPremiumOldLiveData = MutableLiveData(isPremiumOld)
        mediatorLiveData.addSource(isPremium, ObserverWrapper<Boolean> { refreshPremiumStatus(this,mediatorLiveData) })
        mediatorLiveData.addSource(isPremiumOldLiveData, ObserverWrapper<Boolean> { refreshPremiumStatus(this,mediatorLiveData) })
        billingRepository.billingDataSource.productFlow("premium").asLiveData()
        mediatorLiveData.observeForever(keepActive)
    }

    override fun onCleared() {
        mediatorLiveData.removeObserver(keepActive)
        super.onCleared()
    }


    /**
     * Forwards onChanged to a Kotlin function and compares equal by that function, so two wrappers
     * of the same function count as one observer.
     */
    class ObserverWrapper<T>(val function: Function1<T, Unit>) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(p0: T) {
            function.invoke(p0)
        }

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*>) && (other is FunctionAdapter) && this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        @JvmStatic
        fun refreshPremiumStatus(
            viewModel: BillingViewModel,
            mediatorLiveData: MediatorLiveData<Boolean>
        ) {
            // Example: a flow value of null or false with the stored flag true gives true, and a
            // flow value of true gives true without reading preferences.
            val isPremium = if (viewModel.isPremium.value != true) {
                MiniApplication.instance!!.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
                    .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
            } else true
            mediatorLiveData.value = isPremium

            val adManager = AdManager.getInstance(MiniApplication.instance!!)
            adManager.setNeedShowAds(!isPremium)
        }
    }


}
