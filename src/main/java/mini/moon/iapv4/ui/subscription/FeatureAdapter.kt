/*
 * Shows a fixed list of strings, inflating one data-bound row per item and writing each position's
 * string into it.
 */
package mini.moon.iapv4.ui.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mini.moon.iapv4.R
import purchasebinding.ItemFeatureUnlockViewBinding

/** The purchase screen's list of what premium unlocks, one checked line each. */
class FeatureAdapter(private val features: List<String>) : RecyclerView.Adapter<FeatureAdapter.Holder>() {

    /**
     * The list is set once, at construction, and nothing replaces it, so the count never changes.
     */
    override fun getItemCount(): Int = features.size

    /**
     * Passes false for attaching, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_feature_unlock_view, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Each row shows only its feature's text.
        holder.binding.tvUnlock.text = features[position]
    }

    class Holder(val binding: ItemFeatureUnlockViewBinding) : RecyclerView.ViewHolder(binding.root)
}
