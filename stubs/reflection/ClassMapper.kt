/** Stand-in for kotlin-reflect's class mapper: no class maps to anything here. */
package reflection

import descriptors.HomeFragment
import reflect.PropertyRef

class ClassMapper {
    fun mapClass(descriptor: HomeFragment): Any? = null

    companion object {
        val delegatedProperties: Array<out PropertyRef<Any>> = emptyArray()
    }
}
