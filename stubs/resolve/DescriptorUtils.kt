/** Stand-in for kotlin-reflect's descriptor utilities. */
package resolve

import descriptors.ClassDescriptor

object DescriptorUtils {
    fun isCompanionObject(descriptor: ClassDescriptor) = descriptor.isCompanionObject
}
