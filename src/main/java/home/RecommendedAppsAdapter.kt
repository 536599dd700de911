/*
 * Feeds home menu rows into an adapter base that creates app rows and item rows through two
 * factory methods, both inflating the same home_item layout. Regular rows are bound through
 * HomeItemViewHolder and forward taps to the supplied onItemClick. Recommended apps get an
 * AppViewHolder, which wraps each app in an APP-type SkinItem for display and opens it through the
 * base holder's openApp. Both holders show an animated circular progress drawable as the image
 * placeholder.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ui.databinding.SkinItemBinding
import gl.SkinItem
import hdskins.minecraft.pe.free.R
import java.util.UUID
import mini.moon.recommendation.ItemRecommendedApp
import app.recommendation.adapter.MiniNativeAdAdapter
import app.recommendation.adapter.RecommendedAppViewHolder
import uj.ViewClickUtils
import app.model.MenuItemType

class RecommendedAppsAdapter(
    activity: FragmentActivity,
    widthSize: Int,
    offset: Int,
    onItemClick: (SkinItem) -> Unit
) : MiniNativeAdAdapter<SkinItem, RecyclerView.ViewHolder>(
    activity,
    "",
    SkinItem.RecommendedAppBuilder(),
    widthSize,
    offset,
    "home_recommended_apps"
) {
    /**
     * Kept as a property so bindItem can hand it to each regular row.
     */
    val onItemClick: (SkinItem) -> Unit = onItemClick

    override fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        return AppViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_item, parent, false
            )
        )
    }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HomeItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.home_item, parent, false
            )
        )
    }

    /**
     * The cast holds only for holders made by createItemViewHolder; a holder of any other class
     * here would throw ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: SkinItem) {
        (holder as HomeItemViewHolder).bind(item, onItemClick)
    }

    class HomeItemViewHolder(binding: SkinItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: SkinItemBinding

        init {
            this.binding = binding
        }

        /**
         * Each bind builds and starts a new progress drawable, and the binding receives it as the
         * placeholder.
         */
        fun bind(skin: SkinItem, onItemClick: (SkinItem) -> Unit) {
            val circularProgressDrawable =
                CircularProgressDrawable(itemView.context)
            circularProgressDrawable.setStrokeWidth(5f)
            circularProgressDrawable.setCenterRadius(30f)
            circularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(
                    itemView.context,
                    mini.moon.ads.R.color.primary
                )
            )
            circularProgressDrawable.start()

            binding.setPlaceholder(circularProgressDrawable)
            binding.setSkin(skin)
            binding.divider.setBackgroundColor(skin.backgroundColor)
            binding.subtitleText.setBackgroundColor(skin.backgroundColor)

            // Function items get an inset thumbnail
            val params = binding.imageView.getLayoutParams() as RelativeLayout.LayoutParams
            // Margins are set in both branches because holders are recycled: a row that showed a
            // FUNCTION item would otherwise keep its dp_24 inset when reused for another type.
            if (skin.type == MenuItemType.FUNCTION) {
                val offset =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.dp_24)
                params.setMargins(offset, offset, offset, offset)
                binding.imageView.setLayoutParams(params)
            } else {
                params.setMargins(0, 0, 0, 0)
                binding.imageView.setLayoutParams(params)
            }

            // Handle item click
            ViewClickUtils.setSingleClickListener(itemView, ItemClickAction(onItemClick, skin))
            // Pending bindings are applied now rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    class AppViewHolder(binding: SkinItemBinding) : RecommendedAppViewHolder(
        binding
            .getRoot()
    ) {
        val binding: SkinItemBinding

        init {
            this.binding = binding
        }

        override fun bind(app: ItemRecommendedApp) {
            super.bind(app)
            // A fresh random id is made on every bind, so the same app gets a different item id
            // each time its row is bound.
            val menuItem: SkinItem = SkinItem(
                UUID.randomUUID().toString(), MenuItemType.APP,
                app.title, app.iconUrl, app.packageName, true
            )

            val circularProgressDrawable =
                CircularProgressDrawable(itemView.context)
            circularProgressDrawable.setStrokeWidth(5f)
            circularProgressDrawable.setCenterRadius(30f)
            circularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(
                    itemView.context,
                    mini.moon.ads.R.color.primary
                )
            )
            circularProgressDrawable.start()

            binding.setPlaceholder(circularProgressDrawable)
            binding.setSkin(menuItem)
            binding.divider.setBackgroundColor(menuItem.backgroundColor)
            binding.subtitleText.setBackgroundColor(menuItem.backgroundColor)

            val params = binding.imageView.getLayoutParams() as RelativeLayout.LayoutParams
            // App rows always use an uninset image, matching non-FUNCTION regular rows.
            params.setMargins(0, 0, 0, 0)
            binding.imageView.setLayoutParams(params)

            // Handle item click
            ViewClickUtils.setSingleClickListener(itemView) { openApp(app) }
            // The click listener above calls openApp rather than onItemClick, so app taps never
            // reach the adapter's callback; the bindings are then flushed at once.
            binding.executePendingBindings()
        }
    }
}
