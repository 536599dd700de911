/*
 * Keeps the current list of rows, replaced as a whole through submit, and on each bind writes a
 * row's name, selected state and click listener from its item, so the view always reflects the
 * last list given.
 */
package language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mini.moon.core.R

/** The language screen's rows: each language's name, the one in use marked; a tap hands the row to [onClick]. */
class LanguageAdapter(private val onClick: (LanguageItem) -> Unit) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /**
     * Empty until the first submit, so the list shows no rows before the languages arrive.
     */
    private var items = emptyList<LanguageItem>()

    /**
     * Holds the given list and redraws every row, without diffing; this is fine for a short
     * language list.
     */
    fun submit(items: List<LanguageItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.core_language_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // Set on every bind, true or false, so a recycled row never keeps the mark of the row it
        // showed before.
        holder.itemView.isSelected = item.isSelected
        // The listener captures this bind's item, and each rebind replaces it, so a tap always
        // hands over the row's current language.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvLanguageName)
    }
}
