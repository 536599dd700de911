/*
 * Wraps a JSONObject as a JsonValue and serialises it through toString.
 */
package ui.touch

import ag.JsonValue
import org.json.JSONObject

public class JsonObjectValue(public val value: JSONObject) : JsonValue() {
    public override fun asString(): String {
        return value.toString()
    }
}
