package mini.moon.iapv4.ui.subscription

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import billing.BillingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mini.moon.iapv4.R
import mini.moon.iapv4.ui.model.MiniSubscription
import org.koin.android.ext.android.inject
import purchasebinding.ActivityPurchaseBinding

/**
 * The purchase screen, opened with the plans under "key_config" (a MiniSubscription): what premium
 * unlocks and the plans, of which Continue buys the chosen one.
 */
class SubscriptionPurchaseActivity : AppCompatActivity() {
    private val billingRepository: BillingRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPurchaseBinding>(this, R.layout.activity_purchase)
        // The screen needs a MiniSubscription under "key_config". A missing extra, or one of
        // another type, fails the cast and the screen can't open.
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra("key_config") as MiniSubscription
        val defaults = listOf(R.string.unlock_feature_default_1, R.string.unlock_feature_default_2, R.string.unlock_feature_default_3)
        // A null features list falls back to the three default strings. An empty list shows no
        // features.
        binding.rvFeatureUnlock.adapter = FeatureAdapter(config.features ?: defaults.map { getString(it) })
        val plans = PlanAdapter(config.items)
        binding.rvPlan.adapter = plans
        // Buys the plan chosen at tap time, which is the most popular one if no plan was tapped.
        binding.btPlan.setOnClickListener { billingRepository.launch(this, plans.chosen.productId) }
        binding.btClose.setOnClickListener { finish() }
        // A purchase that goes through closes the screen; the screen that opened it shows the success dialog.
        lifecycleScope.launch {
            // Suspends until the first success and then stops collecting. The lifecycle scope
            // cancels the wait if the screen closes first.
            billingRepository.billingDataSource.purchaseSuccess.first()
            finish()
        }
    }
}
