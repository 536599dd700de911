/** Stand-in for a layout library's JSON property readers that ValueParser calls: read, transform and validate one property. */
package jsonparser

import android.graphics.Color
import client.Client
import client.ErrorHandler
import errors.ParseErrors
import expression.Expression
import org.json.JSONObject
import parsing.ParseErrorType
import parsing.ParseException
import values.ColorObject

object JsonPropertyParser {
    @JvmField
    val identity: (Any?) -> Any? = { it }

    @JvmField
    val defaultValidator = com.applovin.impl.sdk.ad.m_2(0)

    object Defaults {
        @JvmField
        val COLORS = TypeHelpers.COLOR
    }

    /** Throws a ParseException; MISSING_VALUE when the key is absent. */
    @JvmStatic
    fun readValue(json: JSONObject, key: String, transform: (Any?) -> Any?, validator: g_2): Any {
        val raw = json.opt(key) ?: throw ParseErrors.missingValue(json, key)
        val value = try {
            transform(raw)
        } catch (e: ClassCastException) {
            throw ParseErrors.typeMismatch(json, key, raw)
        } ?: throw ParseErrors.invalidValue(json, key, raw)
        if (!validator.h(value)) throw ParseErrors.invalidValue(json, key, raw)
        return value
    }

    /** Null when the key is absent or its value fails; other failures go to errorHandler. */
    @JvmStatic
    fun readOptionalValue(json: JSONObject, key: String, transform: (Any?) -> Any?, validator: g_2, errorHandler: ErrorHandler): Any? =
        try {
            readValue(json, key, transform, validator)
        } catch (e: ParseException) {
            if (e.type != ParseErrorType.MISSING_VALUE) errorHandler.report(e)
            null
        }

    /**
     * The raw value always goes through transform and validator, and the result is wrapped, so a
     * string written as an @{...} expression is not kept as an expression. The layout library's
     * readers treat such strings as expressions and evaluate them later. readSchemaValue works the
     * same way.
     */
    @JvmStatic
    fun readExpression(json: JSONObject, key: String, transform: (Any?) -> Any?, validator: g_2, errorHandler: ErrorHandler, schemaLocation: SchemaLocation): Any =
        Expression(readValue(json, key, transform, validator))

    @JvmStatic
    fun readSchemaValue(json: JSONObject, key: String, transform: (Any?) -> Any?, validator: g_2, errorHandler: ErrorHandler, fallback: Expression<*>?, schemaLocation: SchemaLocation): Expression<*>? =
        readOptionalValue(json, key, transform, validator, errorHandler)?.let { Expression(it) } ?: fallback

    @JvmStatic
    fun <T> readObject(json: JSONObject, key: String, transform: (Client, JSONObject) -> T, client: Client): T {
        val child = json.optJSONObject(key) ?: throw ParseErrors.missingValue(json, key)
        return try {
            transform(client, child)
        } catch (e: ParseException) {
            throw e
        } catch (e: Exception) {
            throw ParseErrors.unexpectedError(json, key, child, e)
        }
    }

    /** Items that fail are reported and left out; the list as a whole must pass validator. */
    @JvmStatic
    fun <T> readList(json: JSONObject, key: String, transform: (Client, JSONObject) -> T, validator: ListValidator<T>, errorHandler: ErrorHandler, client: Client): List<T> =
        readKeyedList(json, key, transform, validator, errorHandler, client)
            ?: throw (if (json.has(key)) ParseErrors.invalidValue(json, key, json.opt(key)) else ParseErrors.missingValue(json, key))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> readKeyedList(json: JSONObject, key: String, transform: (Client, R) -> T, validator: ListValidator<T>, errorHandler: ErrorHandler, client: Client): List<T>? {
        val array = json.optJSONArray(key) ?: return null
        val list = (0 until array.length()).mapNotNull { i ->
            val item = array.opt(i)
            try {
                transform(client, item as R)
            } catch (e: Exception) {
                errorHandler.report(ParseErrors.unexpectedError(json, key, item, e))
                null
            }
        }
        return checked(json, key, list, validator, errorHandler)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> checked(json: JSONObject, key: String, list: List<T>, validator: c_2.a_2, errorHandler: ErrorHandler): List<T>? {
        if (validator.isValid(list as List<Any>)) return list
        errorHandler.report(ParseErrors.invalidValue(json, key, list))
        return null
    }

    @JvmStatic
    fun readTriggers(json: JSONObject, key: String, validator: ListValidator<*>, errorHandler: ErrorHandler): List<String>? {
        val array = json.optJSONArray(key) ?: return null
        return checked(json, key, (0 until array.length()).map { array.optString(it) }, validator, errorHandler)
    }

    @JvmStatic
    fun readColorObject(json: JSONObject, key: String, validator: ListValidator<*>, errorHandler: ErrorHandler, client: Client, colorKey: ParserTypes.ColorKey, helper: TypeHelpers.TypeHelper): ColorObject? =
        readKeyedList(json, key, { _: Client, item: Any? -> Color.parseColor(item as String) }, validator as ListValidator<Int>, errorHandler, client)
            ?.let { ColorObject(it) }
}

/** The colour property's key type. */
class ParserTypes {
    class ColorKey
}

/** Value kinds a property reader can be asked for. */
class TypeHelpers {
    class TypeHelper

    companion object {
        @JvmField
        val COLOR = TypeHelper()
    }
}

/** Where a value's schema sits. */
class SchemaLocation
