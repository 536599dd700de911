package app.di3

import cn.h_2
import kotlin.jvm.functions.Function2
import mini.moon.iapv4.ui.model.MiniSubscription
import qk.SubscriptionViewModel
import zm.a_2

/**
 * The scope is unused. Parameter 0 must be a MiniSubscription.
 */
val SubscriptionViewModelDefinition:Function2<h_2, a_2, SubscriptionViewModel> = { _, it ->
    val subscription: MiniSubscription = it.a(0, MiniSubscription::class)
    SubscriptionViewModel(subscription)
}
