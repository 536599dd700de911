/** Stand-in for a layout library's parsing-failure builders: one ParseException of each kind for a key of a JSON object. */
package errors

import org.json.JSONObject
import parsing.ParseErrorType
import parsing.ParseException

object ParseErrors {
    @JvmStatic
    fun missingValue(json: JSONObject, key: String) = ParseException(ParseErrorType.MISSING_VALUE, "Value for key '$key' is missing")

    @JvmStatic
    fun typeMismatch(json: JSONObject, key: String, value: Any?) =
        ParseException(ParseErrorType.TYPE_MISMATCH, "Value '$value' for key '$key' has a wrong type")

    @JvmStatic
    fun invalidValue(json: JSONObject, key: String, value: Any?) =
        ParseException(ParseErrorType.INVALID_VALUE, "Value '$value' for key '$key' is not valid")

    @JvmStatic
    fun unexpectedError(json: JSONObject, key: String, value: Any?, cause: Exception) =
        ParseException(ParseErrorType.UNEXPECTED_ERROR, "Value '$value' for key '$key' could not be parsed", cause)
}
