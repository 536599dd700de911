/*
 * A set of stateless helpers: Koin factory registration, small StringBuilder and layout helpers,
 * and fixed lookup tables keyed by an index from 1 to 6. The two spec builders read several tables
 * for the same index and pack the values into Dimensions. Each table falls through to
 * failUnreachable, so an index that is not listed throws NullPointerException instead of returning
 * a default. The object also serves as a Guava Function that turns a Clock into an analytics
 * collector.
 */
package app.di2

import android.widget.RelativeLayout
import com.applovin.mediation.MaxAdFormat
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.common.base.Function
import app.model.Dimensions
import org.json.JSONObject
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import client.Client
import client.ErrorHandler

object FormatTables : Function<Any, Any> {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> createAndRegister(
        definition: BeanDefinition<T>,
        module: Module,
        key: String,
        override: Boolean,
    ): SingleInstanceFactory<T> {
        // Wraps the definition so it is created once, then stores it under key, replacing any
        // earlier one (this Koin version has no override flag).
        val factory = SingleInstanceFactory(definition)
        module.mappings[key] = factory
        return factory
    }

    fun addRuleHash(
        key: String,
        index: Int,
        lp: RelativeLayout.LayoutParams,
        rule: Int,
    ) {
        // Only the part of key from index onward is hashed, so key "abc" with index 1 hashes "bc"
        // to 3137; an index greater than key.length makes substring throw.
        val hash = key.substring(index).hashCode()
        lp.addRule(rule, hash)
    }

    fun appendLongChar(
        sb: StringBuilder,
        value: Long,
        ch: Char,
    ): String {
        // This changes the caller's builder and returns all of its content, not just the new part:
        // with sb holding "x", value 5 and ';' give "x5;".
        sb.append(value)
        sb.append(ch)
        return sb.toString()
    }

    fun requireConfig(
        client: Client,
        key: String?,
        config: JSONObject,
        tag: String?,
    ): ErrorHandler = client.errorHandler()

    fun appendFormatLabel(
        format: MaxAdFormat,
        sb: StringBuilder,
        label: String?,
    ) {
        // StringBuilder appends a null label as the text "null".
        sb.append(format.label)
        sb.append(label)
    }

    /**
     * Ignores value and always throws; the Nothing return type lets it serve as the else branch of
     * every table's when.
     */
    fun failUnreachable(value: Any?): Nothing = throw NullPointerException()

    fun getWidthBits(index: Int): Int =
        when (index) {
            1, 3 -> 8
            2, 4 -> 4
            5, 6 -> 8
            else -> failUnreachable(index)
        }

    fun getRowStride(index: Int): Int =
        when (index) {
            1, 2, 3, 4 -> 12
            5, 6 -> 4
            else -> failUnreachable(index)
        }

    fun getFaceName(index: Int): String =
        when (index) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> failUnreachable(index)
        }

    fun getBlockSize(index: Int): Int =
        when (index) {
            1, 2, 3, 4 -> 24
            5, 6 -> 8
            else -> failUnreachable(index)
        }

    fun getFaceLabel(index: Int): String =
        when (index) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> failUnreachable(index)
        }

    /**
     * Indices 1 to 3 give false, and 4 and 5 give true; any other index throws.
     */
    fun isInvertedFace(index: Int): Boolean =
        when (index) {
            1, 2, 3 -> false
            4, 5 -> true
            else -> failUnreachable(index)
        }

    /**
     * getAlignBits is read first but passed third; for index 1 the arguments are 8, 72, 8, 24 in
     * constructor order.
     */
    fun buildBoxSpec(index: Int): Dimensions {
        val mask = getAlignBits(index)
        return Dimensions(
            getYOffset(index),
            getDepthUnits(index),
            mask,
            getBlockSize(index),
        )
    }

    /**
     * For index 3 this passes 32, 36, 8, 12 to Dimensions, in that order.
     */
    fun buildRectSpec(index: Int): Dimensions =
        Dimensions(
            getXOffset(index),
            getHeightUnits(index),
            getWidthBits(index),
            getRowStride(index),
        )

    fun getAlignBits(index: Int): Int =
        when (index) {
            1, 2, 3, 4, 5, 6 -> 8
            else -> failUnreachable(index)
        }

    fun getXOffset(index: Int): Int =
        when (index) {
            1 -> 20
            2 -> 16
            3 -> 32
            4 -> 28
            5 -> 20
            6 -> 28
            else -> failUnreachable(index)
        }

    fun getYOffset(index: Int): Int =
        when (index) {
            1 -> 8
            2 -> 0
            3 -> 24
            4 -> 16
            5 -> 8
            6 -> 16
            else -> failUnreachable(index)
        }

    fun getHeightUnits(index: Int): Int =
        when (index) {
            1, 2, 3, 4 -> 36
            5, 6 -> 32
            else -> failUnreachable(index)
        }

    fun getDepthUnits(index: Int): Int =
        when (index) {
            1, 2, 3, 4, 5, 6 -> 72
            else -> failUnreachable(index)
        }

    /**
     * Indexes the enum types of the AdcomProto file descriptor directly; an index outside that
     * list throws IndexOutOfBoundsException.
     */
    fun getEnumDescriptor(index: Int): Any =
        com.explorestack.protobuf.adcom.AdcomProto
            .getDescriptor()
            .enumTypes[index]

    fun getTypeName(index: Int): String =
        when (index) {
            1 -> "string"
            2 -> "integer"
            3 -> "boolean"
            4 -> "number"
            5 -> "color"
            6 -> "url"
            else -> failUnreachable(index)
        }

    /**
     * Casts value to Clock, so any other input throws ClassCastException; each call returns a new
     * collector.
     */
    override fun apply(value: Any): Any {
        val clock = value as Clock
        return DefaultAnalyticsCollector(clock)
    }
}
