package premium

/** The premium state's view model, SubscriptionViewModel under the name the utility screen uses. */
typealias PremiumViewModel = billing.subscription.SubscriptionViewModel
