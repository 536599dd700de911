package mini.moon.iapv4.ui.subscription

import androidx.appcompat.app.AppCompatActivity

/**
 * The purchase screen, opened with the plans under "key_config" (a MiniSubscription). Its layout,
 * activity_purchase, and binding come with the iapv4 module's bindings.
 */
class SubscriptionPurchaseActivity : AppCompatActivity()
