package app.ui.base

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import billing.subscription.SubscriptionHost
import app.ui.BillingViewModel

/**
 * Every property but the presenter may be null, so callers must handle a host that is not attached to a screen.
 */
interface ScreenHost<V : BaseViewModel> {
    fun clearState()
    val presenter: BillingViewModel
    /** Fragment's own fragmentManager getter is final, so the host's manager has its own name. */
    val hostFragmentManager: FragmentManager?
    val rootView: View?
    val lifecycleOwner: LifecycleOwner?
    val hostActivity: Activity?
    val menuItem: MenuItem?

    object HostUtils {
        @JvmStatic
        fun toActivity(host: SubscriptionHost): Activity? {
            // A Fragment returns its current activity, which is null while detached; a host that
            // is neither a Fragment nor an Activity gives null.
            return if (host is Fragment) (host as Fragment).getActivity() else if (host is Activity) host as Activity else null
        }

        @JvmStatic
        fun toFragmentManager(host: SubscriptionHost): FragmentManager? {
            // Fragments use their child manager, so dialogs and nested fragments stay scoped to
            // that fragment instead of the activity.
            return if (host is Fragment) (host as Fragment).getChildFragmentManager() else if (host is FragmentActivity) (host as FragmentActivity).getSupportFragmentManager() else null
        }

        @JvmStatic
        fun toLifecycleOwner(host: SubscriptionHost): LifecycleOwner? {
            // getViewLifecycleOwner throws while the fragment has no view, so call this only
            // between onCreateView and onDestroyView.
            return if (host is Fragment) (host as Fragment).getViewLifecycleOwner() else if (host is ComponentActivity) host as LifecycleOwner else null
        }
    }
}
