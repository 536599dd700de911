/** Stand-in for a shrunk JSON value reader of unknown origin: a string, or a number. */
package s7

import android.util.JsonReader

class a_2 {
    interface a_3 {
        fun c(jsonReader: JsonReader): Any
    }

    companion object {
        @JvmStatic fun a(jsonReader: JsonReader): Any = jsonReader.nextString()

        @JvmStatic fun b(jsonReader: JsonReader): Any = jsonReader.nextDouble()
    }
}
