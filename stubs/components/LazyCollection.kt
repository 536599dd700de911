/** Stand-in for an SDK component library's lazy set: providers are queued until the values are made. */
package components

import inject.ValueProvider

class LazyCollection(val values: MutableSet<Any?>? = null) {
    val providers = mutableSetOf<ValueProvider?>()
}
