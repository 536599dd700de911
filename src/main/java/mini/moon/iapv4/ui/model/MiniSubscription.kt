package mini.moon.iapv4.ui.model

import java.io.Serializable

/** What the purchase screen offers: the plans and the premium features. */
data class MiniSubscription(val items: List<Plan>, val features: List<String>?) : Serializable
