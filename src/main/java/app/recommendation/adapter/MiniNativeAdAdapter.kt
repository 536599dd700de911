/*
 * Shows caller items mixed with native ads, recommended apps and a load-more footer, all held as
 * WrappedModel entries in a ListAdapter. submitListWithAds rebuilds the wrapped list and inserts
 * an ad or app slot every adInterval positions. getItemViewType maps each wrapper kind to a view
 * type, and onCreateViewHolder and onBindViewHolder then build and bind the matching holder. Plain
 * items go to the subclass through createItemViewHolder and bindItem.
 */
package app.recommendation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.remoteconfig.RemoteConfig
import ads.config.AdManager
import mini.moon.ads.AdsManager
import mini.moon.recommendation.R
import nativead.NativeAdViewHolder
import java.lang.ref.WeakReference

abstract class MiniNativeAdAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    activity: FragmentActivity,
    val placement: String,
    diffCallback: DiffUtil.ItemCallback<T>,
    val startOffset: Int = 0,
    val adInterval: Int,
    val adUnitId: String? = null,
    val columns: Int = 1
) :
    ListAdapter<WrappedModel<T>, RecyclerView.ViewHolder>(MixedItemDiffCallback(diffCallback)) {

    val activity: Activity = activity
    val configProvider = lazy { RemoteConfig.getInstance() }
    val adLoader = lazy(AdLoaderProvider(this))
    /**
     * Held weakly and set only while attached, so the adapter keeps no detached RecyclerView
     * alive; addLoadMoreFooter scrolls through it.
     */
    var recyclerViewRef: WeakReference<RecyclerView>? = null
    /**
     * Read from remote config on first use and truncated to Int, then passed to each
     * VerticalAppViewHolder.
     */
    val bannerHeight = lazy { configProvider.value.getLong("recommended_app_banner_height").toInt() }

    open fun getAdLayoutRes(): Int {
        return mini.moon.ads.R.layout.common_ad_list_item
    }

    /**
     * Dispatches on holder class, not view type: ad holders show the placement's native ad only if
     * they have a native ad view, app holders get the App wrapper's app, and any other holder gets
     * the Item payload cast to VH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NativeAdViewHolder -> holder.nativeAdView?.let {
                with(holder) {
                    AdsManager.getInstance(context)
                        .showNativeAd(context, placement, it)
                }
            }

            is LoadMoreViewHolder -> {}

            is RecommendedAppViewHolder -> {
                val wrappedItem = getItem(position) as WrappedModel.App<T>
                holder.bind(wrappedItem.app)
            }

            else -> {
                val wrappedItem = getItem(position) as WrappedModel.Item<T>
                @Suppress("UNCHECKED_CAST")
                bindItem(holder as VH, wrappedItem.item)
            }
        }
    }

    /**
     * Final so subclasses cannot change list submission; the helpers below call super.submitList
     * directly.
     */
    final override fun submitList(list: MutableList<WrappedModel<T>>?) {
        super.submitList(list)
    }

    final override fun submitList(list: MutableList<WrappedModel<T>>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
    }

    fun removeLoadMoreFooter() {
        with(currentList) {
            if (lastOrNull() is WrappedModel.Loading) {
                val list = toMutableList()
                list.removeLastOrNull()
                super.submitList(list)
            }
        }
    }

    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is WrappedModel.Ad -> TYPE_AD
        is WrappedModel.Item -> TYPE_ITEM
        is WrappedModel.Loading -> TYPE_LOAD_MORE
        is WrappedModel.App -> TYPE_APP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_AD -> NativeAdViewHolder(
                activity,
                placement,
                LayoutInflater.from(parent.context)
                    .inflate(getAdLayoutRes(), parent, false)
            )
            TYPE_LOAD_MORE -> LoadMoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(mini.moon.ads.R.layout.common_load_more, parent, false)
            )

            TYPE_APP -> createAppViewHolder(parent)

            else -> createItemViewHolder(parent)
        }

    /**
     * Appends at most one Loading entry, then asks the attached RecyclerView, if any, to scroll
     * toward the end.
     */
    fun addLoadMoreFooter() {
        if (currentList.lastOrNull() is WrappedModel.Loading) return
        val newList = currentList.toMutableList()
        newList.add(WrappedModel.Loading())
        super.submitList(newList)

        recyclerViewRef?.get()?.smoothScrollToPosition(currentList.size)
    }

    abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItem(holder: VH, item: T)

    open fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        return VerticalAppViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recommended_app_vertical, parent, false),
            bannerHeight.value
        )
    }

    fun submitAppList(list: List<T>) {
        val newList = list.map { WrappedModel.Item(it) }
        super.submitList(newList.toMutableList<WrappedModel<T>>())
    }

    fun submitListWithAds(list: List<T>) {
        val newList = mutableListOf<WrappedModel<T>>()
        // An empty input submits an empty list, which drops the ads and the footer too.
        if (list.isEmpty()) {
            super.submitList(newList)
            return
        }
        // Ad wrappers already shown are reused in order, so MixedItemDiffCallback matches them by
        // index and keeps those rows; once the queue is empty, new ones are Ad(0).
        val adsQueue = ArrayDeque(currentList.filterIsInstance<WrappedModel.Ad>())
        val appsQueue = ArrayDeque(currentList.filterIsInstance<WrappedModel.App<T>>())
        var counter = startOffset
        val enabledAds = AdManager.getInstance(activity).isUnitEnabled(placement)
        // With ads disabled this starts true, so slots offer apps; with ads enabled the first slot
        // is an ad.
        var prevItemIsAd = !enabledAds
        if (enabledAds) {
            // In a grid the first slot moves to a row start, e.g. columns 2 and startOffset 3 give
            // counter 4.
            if (columns > 1) {
                val offset = counter % columns
                if (offset != 0) {
                    // add empty space to current column
                    counter += columns - offset
                }
            }
        }

        // Fills a slot when position reaches counter. With ads enabled, an app is placed only
        // right after an ad and clears prevItemIsAd, so slots alternate ad, app, ad; with no app
        // available another ad goes in. Every matched slot except a deferred mid-row one adds
        // adInterval to counter.
        fun addAdApp() {
            // an ad takes a whole row
            val position = if (columns > 1) {
                (columns - 1) * newList.count { it is WrappedModel.Ad } + newList.size
            } else {
                newList.size
            }
            // position counts grid cells, with each ad counting as columns cells: 2 columns, one
            // ad and size 5 give 6.
            if (position == counter) {
                val lazyApp = lazy(AppWrapperProvider(appsQueue))
                val lazyRecommendedApp = lazy(RecommendedAppProvider(this))
                var addedAd = false
                if (prevItemIsAd && (lazyApp.value != null || lazyRecommendedApp.value != null)) {
                    val wrapped = lazyApp.value ?: WrappedModel.App(lazyRecommendedApp.value!!)
                    newList.add(wrapped)
                    if (!enabledAds) {
                        addedAd = true
                    }
                } else if (enabledAds) {
                    // A slot falling mid-row waits one cell without spending the interval: columns
                    // 2 and counter 3 move it to 4, after the next item.
                    if (columns > 1 && counter % columns != 0) {
                        // do not add ad in the middle of row
                        counter++
                        return
                    }
                    val nextAd = adsQueue.removeFirstOrNull() ?: WrappedModel.Ad(0)
                    newList.add(nextAd)
                    addedAd = true
                }
                prevItemIsAd = addedAd
                counter += adInterval
            }
        }

        // A slot is checked before each item and once after the last, so a slot can also end the
        // list.
        for (item in list) {
            addAdApp()
            newList.add(WrappedModel.Item(item))
        }
        addAdApp()
        super.submitList(newList)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = WeakReference(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewRef = null
    }

    class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * View type ids; onCreateViewHolder treats any unknown value as an item.
         */
        const val TYPE_AD = 1
        const val TYPE_ITEM = 2
        const val TYPE_LOAD_MORE = 3
        const val TYPE_APP = 4
    }
}
