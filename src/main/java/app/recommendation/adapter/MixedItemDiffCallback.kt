/*
 * Compares WrappedModel entries for DiffUtil by kind: plain items defer to the caller's callback,
 * and entries of different kinds never match, so a slot changing from ad to item counts as a
 * removal plus an insertion.
 */
package app.recommendation.adapter

import androidx.recyclerview.widget.DiffUtil

class MixedItemDiffCallback<T : Any>(
    val delegate: DiffUtil.ItemCallback<T>,
) : DiffUtil.ItemCallback<WrappedModel<T>>() {

    override fun areItemsTheSame(oldItem: WrappedModel<T>, newItem: WrappedModel<T>): Boolean {
        return when {
            oldItem is WrappedModel.Item && newItem is WrappedModel.Item ->
                delegate.areItemsTheSame(oldItem.item, newItem.item)

            // Ads match by index alone, which stays the same because the adapter reuses existing
            // Ad wrappers.
            oldItem is WrappedModel.Ad && newItem is WrappedModel.Ad ->
                oldItem.index == newItem.index

            oldItem is WrappedModel.App && newItem is WrappedModel.App ->
                oldItem.id == newItem.id

            // Footers carry nothing to compare here, so any two are the same row.
            oldItem is WrappedModel.Loading && newItem is WrappedModel.Loading -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: WrappedModel<T>, newItem: WrappedModel<T>): Boolean {
        return when {
            oldItem is WrappedModel.Item && newItem is WrappedModel.Item ->
                delegate.areContentsTheSame(oldItem.item, newItem.item)

            // Ad and App contents compare with equals.
            oldItem is WrappedModel.Ad && newItem is WrappedModel.Ad -> oldItem == newItem
            oldItem is WrappedModel.App && newItem is WrappedModel.App -> oldItem == newItem
            oldItem is WrappedModel.Loading && newItem is WrappedModel.Loading -> true
            else -> false
        }
    }
}
