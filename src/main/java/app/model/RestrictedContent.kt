/*
 * Gson model for restricted content whose hand-written value equality covers all four fields,
 * including the strict-mode flag declared outside the constructor.
 */
package app.model

import com.google.gson.annotations.SerializedName

class RestrictedContent(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("names") val names: List<String>? = null,
    @SerializedName("descriptions") val descriptions: List<String>? = null
) {
    /**
     * Kept out of the constructor, yet still compared, hashed and printed by the members below.
     */
    @SerializedName("is_enabled_strict_mode")
    val isEnabledStrictMode: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestrictedContent) return false

        if (isEnabledStrictMode != other.isEnabledStrictMode) return false
        if (imageUrl != other.imageUrl) return false
        if (names != other.names) return false
        if (descriptions != other.descriptions) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable hashCode() yields 0 for null, so a missing field still adds a stable term; each
        // step multiplies by 31 before adding the next field.
        var result = isEnabledStrictMode.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + names.hashCode()
        result = 31 * result + descriptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestrictedContent(isEnabledStrictMode=$isEnabledStrictMode, imageUrl=$imageUrl, names=$names, descriptions=$descriptions)"
    }

}
