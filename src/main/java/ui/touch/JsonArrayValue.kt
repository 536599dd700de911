/*
 * Wraps a JSONArray as a JsonValue and serialises it through toString.
 */
package ui.touch

import ag.JsonValue
import org.json.JSONArray

public class JsonArrayValue(public val value: JSONArray) : JsonValue() {
    public override fun asString(): String {
        return value.toString()
    }
}
