package data

import mini.moon.recommendation.ItemRecommendedApp

/**
 * The recommended-apps settings: whether More apps is offered, whether it opens in the app or as
 * the [moreAppUrl] link, and the apps that the list shows.
 */
data class RecommendationConfig(
    val enable: Boolean,
    val isLaunchInAppUpdate: Boolean,
    val moreAppUrl: String,
    val apps: List<ItemRecommendedApp>
)
