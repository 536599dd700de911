package app.recommendation.adapter

import mini.moon.recommendation.ItemRecommendedApp

/** An entry of an ad-mixed list: an item, a native ad slot, a recommended app or the loading footer. */
sealed class WrappedModel<out T> {
    data class Item<T>(val item: T) : WrappedModel<T>()
    data class Ad(val index: Int) : WrappedModel<Nothing>()
    data class App<T>(val app: ItemRecommendedApp) : WrappedModel<T>() {
        val id: String get() = app.packageName
    }
    /**
     * A plain class, so two Loading instances are never equal to each other.
     */
    class Loading : WrappedModel<Nothing>()
}
