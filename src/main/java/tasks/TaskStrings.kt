package tasks

/** String building helpers. */
object TaskStrings {
    /** Appends the parts to [builder] and returns its text. */
    @JvmStatic
    fun concatBuilder(builder: StringBuilder, vararg parts: String?): String {
        // A null part appends the text "null"; earlier builder text stays in the result.
        parts.forEach { builder.append(it) }
        return builder.toString()
    }
}
