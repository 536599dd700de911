/** Stand-in for kotlin-reflect's class mapper: no class maps to anything here. */
package reflection

import descriptors.ClassifierDescriptor
import reflect.PropertyRef

class ClassMapper {
    fun mapClass(descriptor: ClassifierDescriptor): Any? = null

    companion object {
        val delegatedProperties: Array<out PropertyRef<Any>> = emptyArray()
    }
}
