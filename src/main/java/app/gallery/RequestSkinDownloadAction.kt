/*
 * Callback that calls the fragment's billing repository launch with the key "skin" on the hosting
 * activity, and does nothing when the fragment has no activity.
 */
package app.gallery

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0

class RequestSkinDownloadAction(val fragment: LauncherFragment) : Function0<Unit> {
        override fun invoke() {
            val activity: FragmentActivity? = fragment.activity
            if (activity != null) {
                val tracker = fragment.billingRepository
                tracker.launch(activity, "skin")
            }
        }
    }
