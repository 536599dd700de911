/*
 * A UtilityFragment that also serves as the SubscriptionHost. It supplies the billing presenter
 * from Koin, its premium view model as the main model, and its child fragment manager, view
 * lifecycle owner and activity. Observer binding, clearState and the billing refresh are all
 * handed to SubscriptionHost.Bindings.
 */
package utility

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ui.BillingViewModel
import billing.subscription.SubscriptionHost
import billing.subscription.SubscriptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.utility.UtilityFragment
import ui.utility.UtilityHost

/** The utility screen that the home's Utility button opens: the menu, whose account and remove-ads rows open the plans. */
class BackActivity : UtilityFragment<SubscriptionViewModel>(), UtilityHost, SubscriptionHost {

    override val presenter: BillingViewModel by viewModel()

    override val mainViewModel: SubscriptionViewModel get() = premiumViewModel

    /**
     * Null once the fragment is no longer added, so callers get null instead of an exception from
     * childFragmentManager.
     */
    override val hostFragmentManager: FragmentManager? get() = if (isAdded) childFragmentManager else null

    /**
     * Null while the fragment has no view, for example before onCreateView and after
     * onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner? get() = viewLifecycleOwnerLiveData.value

    override val hostActivity: Activity? get() = activity

    override fun clearState() = showBillingFragment()

    override fun bindObservers() = SubscriptionHost.Bindings.bindObservers(this)

    override fun showBillingFragment() = SubscriptionHost.Bindings.refreshIfNeeded(this)
}
