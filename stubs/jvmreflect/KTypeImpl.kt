/** Stand-in for kotlin-reflect's JVM type implementation and its internal error. */
package jvmreflect

import descriptors.KotlinType

class KTypeImpl(val type: KotlinType)

class KotlinReflectionInternalError(message: String) : Error(message)
