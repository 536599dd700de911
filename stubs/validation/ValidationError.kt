/** Stand-in for DivKit's expression validation error and its kinds. */
package validation

enum class ErrorType { MISSING_VARIABLE, INVALID_VALUE, TYPE_MISMATCH, SYNTAX_ERROR }

class ValidationError(val type: ErrorType, message: String? = null) : Exception(message)
