package mini.moon.iapv4.ui.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mini.moon.iapv4.R
import mini.moon.iapv4.ui.model.Plan
import purchasebinding.ItemPurchaseValueViewBinding

/** The purchase screen's plans, each with its title and price line, the most popular one marked; a tap chooses one. */
class PlanAdapter(private val plans: List<Plan>) : RecyclerView.Adapter<PlanAdapter.Holder>() {

    /** The chosen plan: the most popular one until another is tapped. */
    var chosen = plans.firstOrNull { it.mostPopular } ?: plans.first()
        /**
         * Only a tap changes it. The screen reads it but never sets it. An empty plan list fails
         * above, so at least one plan is required.
         */
        private set

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_purchase_value_view, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = plans[position]
        holder.binding.tvValueTime.text = plan.title
        holder.binding.tvValuePrice.text = plan.subTitle
        holder.binding.tvBestValue.isVisible = plan.mostPopular
        // Compared by identity, not equality, so of two equal plans only the tapped one is shown
        // as chosen.
        holder.itemView.setBackgroundResource(if (plan === chosen) R.drawable.background_plan_selected else R.drawable.background_plan_unselect)
        holder.itemView.setOnClickListener {
            chosen = plan
            // Rebinds every row so the old choice loses its selected background as the new one
            // gains it.
            notifyDataSetChanged()
        }
    }

    class Holder(val binding: ItemPurchaseValueViewBinding) : RecyclerView.ViewHolder(binding.root)
}
