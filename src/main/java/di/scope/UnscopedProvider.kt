package di.scope

import androidx.viewpager2.widget.d_2
import definitions.Definition

class UnscopedProvider<T : Any>(
    definition: Definition
) : BaseProvider<T>(definition) {
    /**
     * Builds a fresh instance on every call; nothing is cached between calls.
     */
    override fun get(context: d_2): T = create(context)
}
