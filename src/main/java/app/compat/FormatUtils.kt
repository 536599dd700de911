/*
 * Groups stateless static helpers that build strings and log messages, fill maps, add spans and
 * layout spacers, and look up fixed values for face ids 1 to 6. The two layout builders read
 * several of those lookup tables and pack the results into a Dimensions value. An id outside 1 to
 * 6 therefore ends in a NullPointerException from the first table called. The instance side
 * implements three callback interfaces: it restores a Bundleable from a Bundle, drops the
 * exceptions passed to its error callbacks, and forwards each accepted value to a DRM session
 * helper.
 */
package app.compat

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.LinearLayout
import android.widget.Space

import app.errors.ErrorHandler
import model.PartRegion as Dimensions
import app.text.Strings

import com.applovin.mediation.MaxAdListener
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.ironsource.sdk.utils.Logger

import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener

import java.util.HashMap
import java.util.UUID

import org.json.JSONObject

class FormatUtils : Consumer<Any>, ErrorHandler, Bundleable.Creator<Bundleable> {

    companion object {
        @JvmStatic
        fun reportListenerMessage(
            stringBuilder: StringBuilder,
            adListener: MaxAdListener?,
            logger: com.applovin.impl.sdk.n_2,
            message: String,
        ) {
            // The listener is appended as its toString form, or as the text null, and stays in the
            // caller's builder. The logger then receives the builder's whole contents, including
            // anything already in it.
            stringBuilder.append(adListener)
            logger.a(message, stringBuilder.toString())
        }

        @JvmStatic
        fun addSpacer(width: Int, height: Int, weight: Float, container: sg.bigo.ads.ad.interstitial.e.b.a_2, spacer: Space) {
            // The spacer gets LinearLayout parameters, so a positive weight lets it share leftover
            // space along the container's axis in proportion to the other weighted children.
            container.addView(spacer, LinearLayout.LayoutParams(width, height, weight))
        }

        /**
         * A missing or non-boolean key reads as false through optBoolean, so with expectedValue
         * false a missing key yields true. A null expectedValue throws NullPointerException at the
         * !! before the key is read.
         */
        @JvmStatic
        fun JSONObject.optBooleanEquals(key: String, expectedValue: Boolean?) =
            expectedValue!!.equals(optBoolean(key))

        @JvmStatic
        fun buildCubeLayoutSmall(faceId: Int): Dimensions {
            // each lookup throws for an unknown face, also where its value is not used
            getSideLength(faceId)
            val offset = getFaceOffset(faceId)
            faceName(faceId)
            // Worked example: face 1 gives Dimensions(36, 52, 4, 12) and face 5 gives
            // Dimensions(36, 48, 4, 4). The third argument is 4 for every face.
            return Dimensions(getFaceCenterX(faceId), getFaceHeightLarge(faceId), 4, offset)
        }

        @JvmStatic
        fun buildCubeLayoutLarge(faceId: Int): Dimensions {
            // each lookup throws for an unknown face, also where its value is not used
            getSideMargin(faceId)
            val depth = getFaceDepth(faceId)
            faceTitle(faceId)
            // Face 4 gives Dimensions(16, 40, 8, 24) and face 6 gives Dimensions(16, 32, 8, 8).
            // The third argument is 8 for every face.
            return Dimensions(getFaceCenterY(faceId), getFaceSizeLarge(faceId), 8, depth)
        }

        /**
         * Returns its argument unchanged for 1 to 4, so its only effect is a range check that
         * throws NullPointerException for anything else, including 0.
         */
        @JvmStatic
        fun getQuarterIndex(quarterId: Int) = when(quarterId) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }

        /**
         * Returns the same string as faceTitle for every id, and throws for the same ids.
         */
        @JvmStatic
        fun faceName(faceId: Int) = when(faceId) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun faceTitle(faceId: Int) = when(faceId) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> throw NullPointerException()
        }

        /**
         * Gives 4 for every valid face, so only the id's range affects a caller.
         */
        @JvmStatic
        fun getSideLength(faceId: Int) = when(faceId) {
            1 -> 4
            2 -> 4
            3 -> 4
            4 -> 4
            5 -> 4
            6 -> 4
            else -> throw NullPointerException()
        }

        /**
         * Faces 1 to 4 give 12 and faces 5 and 6 give 4. The result becomes the last Dimensions
         * argument in buildCubeLayoutSmall.
         */
        @JvmStatic
        fun getFaceOffset(faceId: Int) = when(faceId) {
            1 -> 12
            2 -> 12
            3 -> 12
            4 -> 12
            5 -> 4
            6 -> 4
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceCenterX(faceId: Int) = when(faceId) {
            1 -> 36
            2 -> 32
            3 -> 44
            4 -> 40
            5 -> 36
            6 -> 40
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceHeightLarge(faceId: Int) = when(faceId) {
            1 -> 52
            2 -> 52
            3 -> 52
            4 -> 52
            5 -> 48
            6 -> 48
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getSideMargin(faceId: Int) = when(faceId) {
            1 -> 8
            2 -> 8
            3 -> 8
            4 -> 8
            5 -> 8
            6 -> 8
            else -> throw NullPointerException()
        }

        /**
         * Last Dimensions argument of buildCubeLayoutLarge: 24 for faces 1 to 4 and 8 for faces 5
         * and 6.
         */
        @JvmStatic
        fun getFaceDepth(faceId: Int) = when(faceId) {
            1 -> 24
            2 -> 24
            3 -> 24
            4 -> 24
            5 -> 8
            6 -> 8
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceCenterY(faceId: Int) = when(faceId) {
            1 -> 8
            2 -> 0
            3 -> 24
            4 -> 16
            5 -> 8
            6 -> 16
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getFaceSizeLarge(faceId: Int) = when(faceId) {
            1 -> 40
            2 -> 40
            3 -> 40
            4 -> 40
            5 -> 32
            6 -> 32
            else -> throw NullPointerException()
        }

        /**
         * The end index is offset plus length and is exclusive, so "abcdef" with start 1, offset 2
         * and length 2 gives "bcd". An end past the text, or a start after the end, throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun sliceText(offset: Int, length: Int, text: String, start: Int): String {
            return text.subSequence(start, offset + length).toString()
        }

        /**
         * The Number parameter is boxed, so an Int 5 with suffix "!" gives "java.lang.Integer!".
         */
        @JvmStatic
        fun classNameWithSuffix(number: Number, suffix: String): String {
            return number.javaClass.name + suffix
        }

        // the parameter only named the value for a null check
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun randomUuid(expression: String): String {
            // Each call gives a fresh random type 4 UUID in its 36-character text form.
            return UUID.randomUUID().toString()
        }

        /**
         * Appending a Class uses its toString, so String::class.java after "T=" gives "T=class
         * java.lang.String". A null type appends "null".
         */
        @JvmStatic
        fun concatClass(prefix: String, type: Class<*>?): String {
            return StringBuilder(prefix).append(type).toString()
        }

        @JvmStatic
        fun joinStrings(first: String, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        /**
         * Returns the open builder so callers can keep appending; ("w=", 3, ", h=", 4, null) gives
         * "w=3, h=4null".
         */
        @JvmStatic
        fun startIntPairMessage(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        /**
         * A flag of 0 counts as absent, and any other value returns at once. For 0 the exception
         * is first handed to n_2.j together with the class name of n_2, and then it is thrown to
         * the caller.
         */
        @JvmStatic
        fun checkPresent(flag: Int, name: String?) {
            if (flag == 0) {
                val e = NullPointerException(Strings.concat(name, " must not be null"))
                kotlin.jvm.internal.n_2.j(kotlin.jvm.internal.n_2::class.java.name, e)
                throw e
            }
        }

        /**
         * key1 is stored before key2, so when the keys are equal the map keeps value2. Any earlier
         * entries under either key are replaced.
         */
        @JvmStatic
        fun putTwoInts(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
            map.put(key1, value1)
            map.put(key2, value2)
        }

        /**
         * start and end are character offsets into the builder; setSpan throws if they fall
         * outside its length or if start comes after end. flags decide how the span behaves when
         * text is inserted at its edges.
         */
        @JvmStatic
        fun underline(builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            builder.setSpan(UnderlineSpan(), start, end, flags)
        }

        @JvmStatic
        fun logInfo(first: String, second: String?, third: String?, tag: String?) {
            // The three parts are joined before logging, with null parts written as "null".
            Logger.i(tag, StringBuilder(first).append(second).append(third).toString())
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return DefaultTrackSelector.Parameters.a(bundle)
    }

    /**
     * Exceptions reaching either error callback are discarded; nothing is logged or rethrown.
     */
    override fun onError(e: Exception) {
        // empty
    }

    override fun onFailure(e: Exception) {
        // empty
    }

    /**
     * Any value that is not a media3 DrmSessionEventListener.EventDispatcher fails the cast with
     * ClassCastException before DefaultDrmSession.b is reached.
     */
    override fun accept(value: Any) {
        DefaultDrmSession.b(3, value as DrmSessionEventListener.EventDispatcher)
    }
}
