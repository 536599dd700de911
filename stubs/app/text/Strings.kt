/** Stand-in for the shrunk string-concatenation helper that app.compat.FormatUtils calls: joins its two parts. */
package app.text

object Strings {
    @JvmStatic fun concat(first: String?, second: String) = first + second
}
