/*
 * Builds the list of plans for the purchase screen and posts it, with the feature strings, to the
 * view model's subscriptionResult. Each plan is included only when its detail LiveData in
 * SubscriptionViewModel currently holds true, and its price comes from billingRepository. The
 * detail values are read once, not observed, so a value that is still null leaves its plan out.
 * Either the lifetime plan or, failing that, the first periodic plan is marked most popular.
 */
package billing.subscription

import mini.moon.iapv4.R
import mini.moon.iapv4.ui.model.MiniSubscription
import mini.moon.iapv4.ui.model.Plan
import plan.PlanType

class PlanLoader (private val viewModel: SubscriptionViewModel) {

    suspend fun load() {
        // Plans are checked in the fixed order weekly, monthly, yearly, lifetime, and each price
        // is awaited before the next one is asked for. A missing price becomes "N/A", so the
        // weekly subtitle reads "N/A / week".
        val views = ArrayList<Plan>().apply {
            if (viewModel.weeklyDetails.value == true) {
                val title = viewModel.resources.getString(R.string.common_subscription_weekly)
                val price = viewModel.billingRepository.priceAsync("premium_weekly").await() ?: "N/A"
                // upgradeProductId lists the two other periodic products. The monthly and yearly
                // entries below follow the same pattern.
                add(Plan(title = title, subTitle = "$price / week", productId = "premium_weekly", upgradeProductId = listOf("premium_monthly", "premium_yearly")))
            }
            if (viewModel.monthlyDetails.value == true) {
                val title = viewModel.resources.getString(R.string.common_subscription_monthly)
                val price = viewModel.billingRepository.priceAsync("premium_monthly").await() ?: "N/A"
                add(Plan(title = title, subTitle = "$price / month", productId = "premium_monthly", upgradeProductId = listOf("premium_weekly", "premium_yearly")))
            }
            if (viewModel.yearlyDetails.value == true) {
                val title = viewModel.resources.getString(R.string.common_subscription_yearly)
                val price = viewModel.billingRepository.priceAsync("premium_yearly").await() ?: "N/A"
                add(Plan(title = title, subTitle = "$price / year", productId = "premium_yearly", upgradeProductId = listOf("premium_weekly", "premium_monthly")))
            }

            // The lifetime plan needs both the lifetimeEnabled switch and a true lifetimeDetails
            // value. When present, it takes the mostPopular and premiumPlanFeature flags.
            if (viewModel.lifetimeEnabled && viewModel.lifetimeDetails.value == true) {
                val title = viewModel.resources.getString(R.string.common_one_time_payment)
                val price = viewModel.billingRepository.priceAsync("premium").await() ?: "N/A"
                add(Plan(title = title, subTitle = "$price / life time", productId = "premium", mostPopular = true, premiumPlanFeature = true, type = PlanType.LIFE_TIME))
            } else {
                // With no lifetime plan, the first plan added is marked instead, for example
                // monthly when weekly was skipped. If the list is empty, nothing is marked.
                firstOrNull()?.apply {
                    mostPopular = true
                    premiumBasicPlan = true
                }
            }
        }

        // When no plan qualifies, nothing is posted, so subscriptionResult keeps whatever it held
        // before.
        if (views.isEmpty()) return

        val feature = viewModel.resources.getStringArray(mini.moon.core.R.array.subscription_features)
        // An empty feature array is passed on as null rather than as an empty list.
        viewModel.subscriptionResult.value = MiniSubscription(items = views, features = feature.takeIf { it.isNotEmpty() }?.toList())
    }
}
