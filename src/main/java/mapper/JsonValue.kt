package mapper

/** Base of the mappers: maps one value, or a list (also when called as a function). */
abstract class JsonValue<I, O> {
    abstract fun map(value: I): O

    open fun mapList(list: List<I>): List<O> = list.map(::map)

    /**
     * Goes through mapList, so an override of mapList also changes invoke.
     */
    operator fun invoke(list: List<I>): List<O> = mapList(list)
}
