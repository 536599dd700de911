/** Stand-in for kotlin-reflect's class descriptor and class kinds. */
package descriptors

import names.ClassId

interface ClassDescriptor {
    val kind: ClassKind
    val classId: ClassId?
    val isCompanionObject: Boolean
}

enum class ClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
