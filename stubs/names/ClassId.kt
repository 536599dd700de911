/** Stand-in for kotlin-reflect's class id: a class's name and the id of the class it is nested in. */
package names

data class ClassId(val name: String, val outerClassId: ClassId?)
