/*
 * Derives three things from billing data: whether the user is premium, whether a purchase should
 * be offered, and the plans for the purchase screen. Ownership LiveData for the four products
 * merge into hasPurchasedPlan. That result and a stored preference flag merge into premiumStatus,
 * which also switches the ad configuration on or off. Price-detail LiveData and premiumStatus
 * merge into purchaseAvailable. Every source is lazy, so no flow is collected until the first
 * access. MediatorLiveData only follows its sources while it has an active observer itself.
 */
package billing.subscription

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import ads.config.AdManager
import app.MiniApplication
import billing.BillingRepository
import app.ui.base.BaseViewModel
import mini.moon.iapv4.ui.model.MiniSubscription
import livedata.SingleLiveEvent

/**
 * The premium state (a bought plan or the stored flag), whether a purchase is offered, and the plans for the purchase screen.
 */
class SubscriptionViewModel(val resources: Resources, val billingRepository: BillingRepository) : BaseViewModel() {
    /**
     * When this is false, the lifetime ownership and detail sources become fixed LiveData holding
     * false.
     */
    private val premiumProductsEnabled = true
    val lifetimeEnabled = true

    /**
     * PlanLoader.load posts the built MiniSubscription here.
     */
    val subscriptionResult = SingleLiveEvent<MiniSubscription>()

    /* product */
    private val weeklyProduct by lazy {
        // An emitted true counts as owning the product. The monthly, yearly and premium sources
        // work the same way.
        billingRepository.billingDataSource.productFlow("premium_weekly").asLiveData()
    }

    private val monthlyProduct by lazy {
        billingRepository.billingDataSource.productFlow("premium_monthly").asLiveData()
    }

    private val yearlyProduct by lazy {
        billingRepository.billingDataSource.productFlow("premium_yearly").asLiveData()
    }

    private val premiumProduct by lazy {
        if (premiumProductsEnabled) billingRepository.billingDataSource.productFlow("premium").asLiveData() else MutableLiveData(false)
    }

    private object PlanOwnershipSource {
        /**
         * Recomputes the OR of all four ownership sources whenever any one of them emits. A source
         * that has no value yet counts as not owned.
         */
        fun updateHasPlan(liveDataMerger: MediatorLiveData<Boolean>, viewModel: SubscriptionViewModel) {
            liveDataMerger.value = (viewModel.weeklyProduct.value == true
                    || viewModel.monthlyProduct.value == true
                    || viewModel.yearlyProduct.value == true
                    || viewModel.premiumProduct.value == true)
        }
    }

    /**
     * These sources are only collected while premiumStatus, the mediator's observer, is itself
     * observed.
     */
    private val hasPurchasedPlan by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(weeklyProduct) { PlanOwnershipSource.updateHasPlan(this, this@SubscriptionViewModel) }
            addSource(monthlyProduct) { PlanOwnershipSource.updateHasPlan(this, this@SubscriptionViewModel) }
            addSource(yearlyProduct) { PlanOwnershipSource.updateHasPlan(this, this@SubscriptionViewModel) }
            addSource(premiumProduct) { PlanOwnershipSource.updateHasPlan(this, this@SubscriptionViewModel) }
        }
    }

    /**
     * The preference is read once, on first access. Later writes to it do not update this
     * LiveData.
     */
    private val storedPremium by lazy {
        val sharedPreferences = MiniApplication.instance!!.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
        MutableLiveData(sharedPreferences.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false))
    }

    private object PremiumStateSource {
        fun updatePremiumStatus(liveDataMerger: MediatorLiveData<Boolean>, viewModel: SubscriptionViewModel) {
            // On the non-purchased path, the preference is read afresh instead of using
            // storedPremium's cached value.
            val premiumStatus = if (viewModel.hasPurchasedPlan.value == true) {
                true
            } else {
                val sharedPreferences = MiniApplication.instance!!.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
                sharedPreferences.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
            }

            liveDataMerger.value = premiumStatus
            val app = MiniApplication.instance!!
            // Ads are turned off for premium users and back on otherwise. If getConfig or configs
            // is null, nothing is changed.
            if (premiumStatus) {
                AdManager.getInstance(app).getConfig()?.configs?.enable = false
            } else {
                AdManager.getInstance(app).getConfig()?.configs?.enable = true
            }
        }
    }

    /**
     * True when any product is owned or the stored flag is set. It is recomputed when either
     * source emits.
     */
    val premiumStatus by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(hasPurchasedPlan) { PremiumStateSource.updatePremiumStatus(this, this@SubscriptionViewModel) }
            addSource(storedPremium) { PremiumStateSource.updatePremiumStatus(this, this@SubscriptionViewModel) }
        }
    }



    val weeklyDetails by lazy {
        billingRepository.priceFlow("premium_weekly").asLiveData()
    }

    val monthlyDetails by lazy {
        billingRepository.priceFlow("premium_monthly").asLiveData()
    }

    val yearlyDetails by lazy {
        billingRepository.priceFlow("premium_yearly").asLiveData()
    }

    val lifetimeDetails by lazy {
        if (premiumProductsEnabled) billingRepository.priceFlow("premium").asLiveData() else MutableLiveData(false)
    }

    internal object PurchaseAvailableSource {
        fun updatePurchaseAvailable(liveDataMerger: MediatorLiveData<Boolean>, viewModel: SubscriptionViewModel) {
            // True when at least one detail is true and premium is not true. For example, weekly
            // true with premiumStatus still null gives true.
            liveDataMerger.value = (viewModel.weeklyDetails.value == true
                    || viewModel.monthlyDetails.value == true
                    || viewModel.yearlyDetails.value == true
                    || viewModel.lifetimeDetails.value == true) && viewModel.premiumStatus.value != true
        }
    }

    val purchaseAvailable by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(weeklyDetails) { PurchaseAvailableSource.updatePurchaseAvailable(this, this@SubscriptionViewModel) }
            addSource(monthlyDetails) { PurchaseAvailableSource.updatePurchaseAvailable(this, this@SubscriptionViewModel) }
            addSource(yearlyDetails) { PurchaseAvailableSource.updatePurchaseAvailable(this, this@SubscriptionViewModel) }
            addSource(lifetimeDetails) { PurchaseAvailableSource.updatePurchaseAvailable(this, this@SubscriptionViewModel) }
            // Having premiumStatus as a source means that observing purchaseAvailable also
            // activates the whole ownership chain and its ad side effect.
            addSource(premiumStatus) { PurchaseAvailableSource.updatePurchaseAvailable(this, this@SubscriptionViewModel) }
        }
    }

    /** Posts the plans with their prices to [subscriptionResult]. */
    suspend fun loadPlans() = PlanLoader(this).load()
}
