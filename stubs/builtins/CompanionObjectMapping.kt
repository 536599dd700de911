/** Stand-in for kotlin-reflect's companion object mapping: the ids of the built-in classes whose companions are mapped. */
package builtins

import names.ClassId

object CompanionObjectMapping {
    val classIds: Set<ClassId> = listOf("Int", "Long", "Short", "Byte", "Char", "Float", "Double", "Boolean", "String", "Enum")
        .map { ClassId("kotlin/$it", null) }.toSet()
}
