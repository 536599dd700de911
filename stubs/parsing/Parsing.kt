/** Stand-in for a layout library's JSON parsing failure and its kinds. */
package parsing

enum class ParseErrorType { MISSING_VALUE, TYPE_MISMATCH, INVALID_VALUE, UNEXPECTED_ERROR }

class ParseException(@JvmField val type: ParseErrorType, message: String, cause: Throwable? = null) : RuntimeException(message, cause)
