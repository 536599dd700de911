/*
 * Wires a subscription screen host to its SubscriptionViewModel. bindObservers must run once the
 * host has a lifecycle owner, and show then triggers plan loading. Purchase availability toggles
 * the root view and menu item. A new subscription result raises the shared PurchaseFlowState flag
 * and launches the purchase activity. A later purchase-success event clears that flag and shows
 * the dialog once.
 */
package billing.subscription

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.ui.base.ScreenHost
import dialog.SubscriptionDialog
import kotlinx.coroutines.launch
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import purchase.PurchaseFlowState
import uj.setSingleClickListener

/**
 * SubscriptionHost describes contract for screens that host subscription UI and logic.
 */
interface SubscriptionHost : ScreenHost<SubscriptionViewModel> {

    val mainViewModel: SubscriptionViewModel

    fun bindObservers() = Bindings.bindObservers(this)

    companion object {
        /** Loads the plans of [host], which opens the purchase screen. */
        fun show(host: SubscriptionHost) = Bindings.refreshIfNeeded(host)
    }

    object Bindings {
        fun bindObservers(host: SubscriptionHost) {
            // Without a lifecycle owner nothing is bound and the method returns.
            val lifecycleOwner = host.lifecycleOwner ?: return

            // A no-op observer keeps premiumStatus observed for the host lifecycle even though its
            // value is not used here.
            host.mainViewModel.premiumStatus.observe(lifecycleOwner, NoOpObserver())

            host.mainViewModel.purchaseAvailable.observe(lifecycleOwner) { isAvailable ->
                host.rootView?.isVisible = isAvailable!!
                host.menuItem?.isVisible = isAvailable!!
            }

            // Shows the dialog once when the host reports back after the purchase screen was opened
            host.presenter.purchaseSuccessEvents.observe(lifecycleOwner) {
                if (PurchaseFlowState.isPurchaseScreenOpened) {
                    // Clearing the flag first means repeated success events do nothing until the
                    // purchase screen is opened again.
                    PurchaseFlowState.isPurchaseScreenOpened = false
                    host.hostFragmentManager?.let {
                        // The tag lookup prevents a second dialog when one with the same tag is
                        // already attached.
                        if (it.findFragmentByTag(SubscriptionDialog::class.java.name) == null) {
                            SubscriptionDialog().show(it, SubscriptionDialog::class.java.name)
                        }
                    }
                }
            }

            host.mainViewModel.subscriptionResult.observe(lifecycleOwner) {
                // The flag is set before the activity null check, so it is raised even when no
                // activity is available to start.
                PurchaseFlowState.isPurchaseScreenOpened = true
                val activity = host.hostActivity ?: return@observe
                val intent = Intent(activity, SubscriptionPurchaseActivity::class.java)
                // The whole result is passed under key_config, so its type must be one
                // Intent.putExtra accepts.
                intent.putExtra("key_config", it!!)
                activity.startActivity(intent)
            }

            host.rootView?.setSingleClickListener {
                // Tapping the root view clears host state and logs a click_remove_ads event with
                // an empty bundle.
                host.clearState()
                it.context?.let { context ->
                    androidx.appcompat.widget.m_2.s(context).logger().logEvent(Bundle(), "click_remove_ads")
                }
            }
        }

        fun refreshIfNeeded(host: SubscriptionHost) {
            // A null value counts as false in both checks, so nothing loads before either LiveData
            // has emitted.
            val isPremium = host.mainViewModel.premiumStatus.value == true
            val isAvailable = host.mainViewModel.purchaseAvailable.value == true
            // Plans load only for a non-premium user with purchase available, e.g. premium=false,
            // available=true loads, while premium=true never does.
            if (!isPremium && isAvailable) {
                val viewModel = host.mainViewModel
                // Running in viewModelScope means loading is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.loadPlans() }
            }
        }
    }

    /**
     * Used where an observer must be supplied but the value itself is not needed.
     */
    class NoOpObserver : (Boolean?) -> Unit {
        override fun invoke(value: Boolean?) {
            // no-op
        }
    }
}
