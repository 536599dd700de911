/** Stand-in for DivKit's JSON copying: a copy of the value down to the given depth, deeper values shared. */
package json

import org.json.JSONArray
import org.json.JSONObject

object JsonCopy {
    fun copyObject(source: JSONObject, depth: Int): JSONObject = JSONObject().also { copy ->
        source.keys().forEach { copy.put(it, copyValue(source.get(it), depth)) }
    }

    fun copyArray(source: JSONArray, depth: Int): JSONArray = JSONArray().also { copy ->
        for (i in 0 until source.length()) copy.put(copyValue(source.get(i), depth))
    }

    private fun copyValue(value: Any, depth: Int): Any = when {
        depth <= 0 -> value
        value is JSONObject -> copyObject(value, depth - 1)
        value is JSONArray -> copyArray(value, depth - 1)
        else -> value
    }
}
