package utils

import android.content.Context

/** The text of an asset file, or an empty string when it can't be read. */
fun Context.readJsonFile(fileName: String): String =
    try {
        // Only IOException reads as empty text; other errors still throw.
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        ""
    }
