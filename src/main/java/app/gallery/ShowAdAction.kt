/*
 * Callback that passes the hosting fragment to SubscriptionHost.show when invoked.
 */
package app.gallery

import kotlin.jvm.functions.Function0
import billing.subscription.SubscriptionHost

class ShowAdAction(val fragment: LauncherFragment) : Function0<Unit> {
        override fun invoke() {
            SubscriptionHost.show(fragment)
        }
    }
