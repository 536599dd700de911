/*
 * A ListAdapter of utility menu rows. Submitted lists are diffed with DiffCallback, and each row
 * is inflated from item_utility with the activity's inflater. Binding a row sets its icon and
 * title and installs a debounced click listener that passes the row's tag on.
 */
package ui.utility

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mini.moon.core.R
import uj.setSingleClickListener

/** The utility menu's rows; a tap hands the row's tag to [onItemClick]. */
class UtilityAdapter(
    private val activity: Activity,
    private val onItemClick: (String) -> Unit
) : ListAdapter<UtilityItem, UtilityAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_utility, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        // setSingleClickListener drops a tap that comes less than 500 ms after the last accepted
        // one. The listener is replaced on every bind, so a recycled holder always reports the row
        // it currently shows.
        holder.itemView.setSingleClickListener { onItemClick(item.tag) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivIcon)
        val title: TextView = view.findViewById(R.id.tvTitle)
    }

    private object DiffCallback : DiffUtil.ItemCallback<UtilityItem>() {
        /**
         * Two rows count as the same row when their tags match. UtilityItem is a data class, so
         * contents are equal only when the icon, title and tag all match, and only then is a
         * rebind skipped.
         */
        override fun areItemsTheSame(oldItem: UtilityItem, newItem: UtilityItem) = oldItem.tag == newItem.tag
        override fun areContentsTheSame(oldItem: UtilityItem, newItem: UtilityItem) = oldItem == newItem
    }
}
