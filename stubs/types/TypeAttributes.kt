/** Stand-in for kotlin-reflect's type attributes: each attribute sits in the slot its key was given. */
package types

import annotated.Annotations
import kotlin.reflect.KClass

abstract class TypeAttribute<out T : TypeAttribute<T>> {
    abstract val key: KClass<out TypeAttribute<*>>
}

class AnnotationsTypeAttribute(val annotations: Annotations) : TypeAttribute<AnnotationsTypeAttribute>() {
    override val key: KClass<out TypeAttribute<*>> get() = AnnotationsTypeAttribute::class
}

class TypeAttributes(attributes: List<TypeAttribute<*>>) : Iterable<TypeAttribute<*>> {
    val arrayMap = ArrayMap(attributes)

    fun isEmpty() = arrayMap.size == 0
    override fun iterator() = arrayMap.iterator()

    /** Attributes by slot id; a missing slot reads as null. */
    class ArrayMap(attributes: List<TypeAttribute<*>>) : Iterable<TypeAttribute<*>> {
        private val slots = HashMap<Int, TypeAttribute<*>>().apply { attributes.forEach { put(getId(it.key), it) } }
        val size get() = slots.size
        operator fun get(id: Int) = slots[id]
        override fun iterator() = slots.toSortedMap().values.iterator()
    }

    companion object {
        private val ids = HashMap<KClass<*>, Int>()
        val Empty = TypeAttributes(emptyList())

        fun create(attributes: List<TypeAttribute<*>>) = if (attributes.isEmpty()) Empty else TypeAttributes(attributes)

        @Synchronized
        fun getId(key: KClass<*>) = ids.getOrPut(key) { ids.size }
    }
}

val TypeAttributes.annotationsAttribute: AnnotationsTypeAttribute?
    get() = arrayMap[TypeAttributes.getId(AnnotationsTypeAttribute::class)] as AnnotationsTypeAttribute?

val TypeAttributes.annotations: Annotations?
    get() = annotationsAttribute?.annotations
