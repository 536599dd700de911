package mini.moon.iapv4.ui.model

import plan.PlanType
import java.io.Serializable

/** A plan of the purchase screen: its title, its price line and the product it buys. */
data class Plan(
    val title: String,
    val subTitle: String,
    val productId: String,
    val upgradeProductId: List<String> = emptyList(),
    var mostPopular: Boolean = false,
    val premiumPlanFeature: Boolean = false,
    val type: PlanType = PlanType.SUBSCRIPTION,
    var premiumBasicPlan: Boolean = false
) : Serializable
