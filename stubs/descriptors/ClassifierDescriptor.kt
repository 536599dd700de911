/** Stand-in for kotlin-reflect's classifier descriptor: its type constructor and its original. */
package descriptors

class ClassifierDescriptor(val typeConstructor: TypeConstructor) {
    val original: ClassifierDescriptor get() = this
}

class TypeConstructor(val supertypes: Collection<KotlinType>, val declarationDescriptor: ClassifierDescriptor?)

class KotlinType(val typeConstructor: TypeConstructor) {
    val constructor get() = typeConstructor
}
