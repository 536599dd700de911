/** Stand-in for DivKit's expression validation error and its kinds. */
package validation

enum class EventType { MISSING_VARIABLE, INVALID_VALUE, TYPE_MISMATCH, SYNTAX_ERROR }

class ValidationError(val type: EventType, message: String? = null) : Exception(message)
