/*
 * Renders skin cards in a list and supplies the card views that the base ad adapter requests for
 * skins, ads and recommended apps. Skin rows and recommended-app rows both inflate the same card
 * binding and get the same full-width stretching. A recommended app is wrapped in a throwaway
 * SkinUiModel so the shared card layout can display it. Skin thumbnails get a margin and app icons
 * get none, so each bind resets the margin a recycled view may still carry.
 */
package app.skins

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.loadImage
import app.recommendation.adapter.MiniNativeAdAdapter
import app.recommendation.adapter.RecommendedAppViewHolder
import drawables.ProgressDrawables
import uj.setSingleClickListener
import hdskins.minecraft.pe.free.R
import java.util.UUID
import kotlin.random.Random
import mini.moon.recommendation.ItemRecommendedApp
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import ui.databinding.SkinCardBinding

/**
 * startOffset and adInterval are handed unchanged to the base adapter, together with the fixed ad
 * and recommendation keys.
 */
internal class SkinListAdapter(
    activity: FragmentActivity,
    startOffset: Int,
    adInterval: Int,
    val fullWidth: Boolean,
    val onItemClick: (SkinUiModel) -> Unit
) : MiniNativeAdAdapter<SkinUiModel, RecyclerView.ViewHolder>(
    activity,
    "native_skins",
    SkinUiModel.SkinUiModelDiffCallback(),
    startOffset,
    adInterval,
    "skins_recommended_apps",
    2,
) {

    /**
     * The cast assumes the base adapter pairs skin items only with holders from
     * createItemViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: SkinUiModel) {
        holder as SkinViewHolder
        holder.binding.apply {
            setSkin(item)
            divider.setBackgroundColor(item.color)
            subtitleText.setBackgroundColor(item.color)
            thumbnail.apply {
                // Add margin to thumbnail.
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                // The margin is re-applied on every bind because the same card layout is also used
                // with zero margins.
                val margin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_24)
                layoutParams.setMargins(margin, margin, margin, margin)
                this.layoutParams = layoutParams
                // The holder creates its image loader lazily, once, and reuses it on later binds.
                loadImage(item.thumbnailUrl, holder.requestManager.value)
            }
            // The listener is replaced on each bind so a recycled row reports the item it now
            // shows.
            holder.itemView.setSingleClickListener(SkinItemClickListener(onItemClick, item))
            // Flushes the data binding now so the row is drawn correctly before the RecyclerView
            // measures it.
            executePendingBindings()
        }
    }


    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SkinCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .also {
                // When fullWidth is true, the card fills the parent and the overlay spans its
                // constraints. Otherwise both keep the sizes set in the layout XML.
                if (fullWidth) {
                    it.cardView.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
                    it.overlay.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The container stretches between its constraints.
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                }
            }
            .let(::SkinViewHolder)

    }

    override fun getAdLayoutRes(): Int {
        return R.layout.guide_ad_item
    }

    /**
     * Holds the card binding for a skin row, along with that row's image loader.
     */
    internal class SkinViewHolder(val binding: SkinCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The lazy delegate runs ProgressDrawables.create only on the first read, so each holder
         * builds at most one.
         */
        val requestManager = lazy { ProgressDrawables.create(itemView.context) }

    }

    /**
     * Builds the same card and width handling as createItemViewHolder, but wraps it in a
     * recommended-app holder.
     */
    override fun createAppViewHolder(parent: ViewGroup): RecommendedAppViewHolder {
        return SkinCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
            .also {
                if (fullWidth) {
                    it.cardView.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
                    it.overlay.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                }
            }
            .let(::SkinRecommendedViewHolder)
    }

    /**
     * Shows a recommended app with the skin card layout. A click opens the app instead of calling
     * onItemClick.
     */
    internal class SkinRecommendedViewHolder(val binding: SkinCardBinding) :
        RecommendedAppViewHolder(binding.root) {
        val requestManager = lazy { ProgressDrawables.create(itemView.context) }

        override fun bind(app: ItemRecommendedApp) {
            super.bind(app)
            // A fully opaque color with random RGB, picked again on each bind. For example,
            // 255,12,200,7 gives a solid green.
            val color = Color.argb(
                255,
                Random.nextInt(256),
                Random.nextInt(256),
                Random.nextInt(256)
            )
            // A fresh random id on each bind, with the app title and icon URL in the skin fields.
            // The other text fields are left empty and the flags are fixed.
            val model = SkinUiModel(
                UUID.randomUUID().toString(),
                app.title,
                app.iconUrl,
                "",
                "",
                color,
                null,
                null,
                false,
                false,
                false,
                true,
            )
            binding.apply {
                setSkin(model)
                divider.setBackgroundColor(color)
                subtitleText.setBackgroundColor(color)
                thumbnail.apply {
                    // Remove margins from thumbnail.
                    val layoutParams =
                        this.layoutParams as RelativeLayout.LayoutParams
                    // Clears any margin left behind when this view was previously bound as a skin
                    // row.
                    layoutParams.setMargins(0, 0, 0, 0)
                    this.layoutParams = layoutParams
                    loadImage(
                        model.thumbnailUrl,
                        requestManager.value
                    )
                }
                // This lambda is a new listener on every bind, bound to the current app.
                itemView.setSingleClickListener { openApp(app) }
                executePendingBindings()
            }
        }
    }
}
