/** Stand-in for kotlin-reflect's class descriptor (under the name the code uses): its type constructor and its original. */
package descriptors

class HomeFragment(val typeConstructor: TypeConstructor) {
    val original: HomeFragment get() = this
}

class TypeConstructor(val supertypes: Collection<KotlinType>, val declarationDescriptor: HomeFragment?)

class KotlinType(val typeConstructor: TypeConstructor) {
    val constructor get() = typeConstructor
}
