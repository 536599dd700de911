package app.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.recommendation.adapter.MiniNativeAdAdapter
import mini.moon.ads.R
import ui.databinding.ItemBinding

class GuideAdapter(
   activity: FragmentActivity,
   placement: String,
   diffCallback: DiffUtil.ItemCallback<Any>,
   startPosition: Int,
   adItemInterval: Int,
   adTag: String?,
   maxAdHeight: Int,
   adHeight: Int
) : MiniNativeAdAdapter<Any, RecyclerView.ViewHolder>(activity, placement, diffCallback, startPosition, adItemInterval, adTag) {

   override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
      val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return GuideViewHolder(binding)
   }

   override fun getAdLayoutRes(): Int = hdskins.minecraft.pe.free.R.layout.guide_ad_item

   /**
    * Every item bound here must be an Int. Any other type makes this cast throw
    * ClassCastException.
    */
   override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
      val binding = (holder as GuideViewHolder).binding
      val position = item as Int
      // A new spinner drawable is created and started on each bind, so a recycled holder gets a
      // fresh one; the one it replaces is stopped.
      (binding.placeholder as? CircularProgressDrawable)?.stop()
      val drawable = CircularProgressDrawable(holder.itemView.context)
      drawable.setStrokeWidth(5f)
      drawable.centerRadius = 30f
      val primary = ContextCompat.getColor(holder.itemView.context, R.color.primary)
      drawable.setColorSchemeColors(primary)
      drawable.start()
      binding.setPlaceholder(drawable)
      binding.setPosition(position)
      // Applies placeholder and position now rather than on the next frame, so a recycled row
      // never shows the previous value.
      binding.executePendingBindings()
   }

   class GuideViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

   /**
    * Items are compared by their Int value, so duplicate numbers count as the same item. A non-Int
    * item throws.
    */
   class GuideDiffCallback : DiffUtil.ItemCallback<Any>() {
      override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
         return oldItem as Int == newItem as Int
      }

      override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
         return oldItem as Int == newItem as Int
      }

   }
}
