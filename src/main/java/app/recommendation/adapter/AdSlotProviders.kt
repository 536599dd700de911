package app.recommendation.adapter

import data.RecommendationConfig
import mini.moon.ads.NativeAdLoader
import mini.moon.recommendation.ItemRecommendedApp
import org.koin.core.context.GlobalContext

/** The native ad loader of an ad-mixed list. */
class AdLoaderProvider(private val adapter: MiniNativeAdAdapter<*, *>) : () -> NativeAdLoader {
    override fun invoke() = NativeAdLoader(adapter.activity)
}

/** The next recommended app that the list already showed, reused in order. */
class AppWrapperProvider<T>(private val queue: ArrayDeque<WrappedModel.App<T>>) : () -> WrappedModel.App<T>? {
    /**
     * Removes each app as it gives it, so an app is returned once. Null when the queue is empty.
     */
    override fun invoke() = queue.removeFirstOrNull()
}

/** A recommended app of the recommendation config that the list does not show yet. */
class RecommendedAppProvider(private val adapter: MiniNativeAdAdapter<*, *>) : () -> ItemRecommendedApp? {
    override fun invoke(): ItemRecommendedApp? {
        // Apps shown as App slots and apps shown as plain items both count. The first config app
        // not among them is given, or null when all are shown.
        val shown = adapter.currentList.mapNotNull {
            (it as? WrappedModel.App<*>)?.app ?: (it as? WrappedModel.Item<*>)?.item as? ItemRecommendedApp
        }
        // GlobalContext.get() throws if Koin has not started.
        return GlobalContext.get().get<RecommendationConfig>().apps.firstOrNull { it !in shown }
    }
}
