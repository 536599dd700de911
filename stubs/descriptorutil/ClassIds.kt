/** Stand-in for kotlin-reflect's descriptor utilities: a class descriptor's id. */
package descriptorutil

import descriptors.ClassDescriptor
import names.ClassId

val ClassDescriptor.classId: ClassId? get() = classId
