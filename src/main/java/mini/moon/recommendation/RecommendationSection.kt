/*
 * Adapter for the recommended-apps list: it hands its placement name, its diff rules and its ad
 * spacing numbers to MiniNativeAdAdapter, and supplies only the app rows. Each row shows an app's
 * title and description and gets a click listener built from the holder and that app.
 */
package mini.moon.recommendation

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recommendation.adapter.AppClickListener
import app.recommendation.adapter.MiniNativeAdAdapter
import app.recommendation.adapter.VerticalAppViewHolder
import utils.ShareUtils

/** The recommended-apps list, with native ads mixed in; a tap on an app opens it or its store page. */
class RecommendationSection(activity: FragmentActivity) :
    MiniNativeAdAdapter<ItemRecommendedApp, RecommendationSection.AppViewHolder>(
        activity, "native_core", DiffCallback, startOffset = 2, adInterval = 4
    ) {

    /**
     * Builds app rows only; the holder keeps the activity so that a click can open the app from
     * it.
     */
    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AppViewHolder(activity, LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_app, parent, false))

    override fun bindItem(holder: AppViewHolder, item: ItemRecommendedApp) = holder.bind(item)

    class AppViewHolder(private val activity: Activity, view: View) : RecyclerView.ViewHolder(view) {
        fun bind(app: ItemRecommendedApp) {
            itemView.findViewById<TextView>(R.id.textAppTitle).text = app.title
            itemView.findViewById<TextView>(R.id.textDescription).text = app.description
            itemView.setOnClickListener(AppClickListener(this, app, VerticalAppViewHolder.APP_TYPE + 1))
        }

        fun onAppClicked(app: ItemRecommendedApp) = ShareUtils.openApp(activity, app.packageName)
    }

    private object DiffCallback : DiffUtil.ItemCallback<ItemRecommendedApp>() {
        /**
         * Rows match by package name, so an app whose title or text changes is updated in place
         * rather than removed and re-added; areContentsTheSame then compares every field of the
         * data class.
         */
        override fun areItemsTheSame(oldItem: ItemRecommendedApp, newItem: ItemRecommendedApp) = oldItem.packageName == newItem.packageName
        override fun areContentsTheSame(oldItem: ItemRecommendedApp, newItem: ItemRecommendedApp) = oldItem == newItem
    }
}
