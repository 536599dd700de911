/*
 * Holds static tile-sizing helpers and small utilities, and also serves as a track-selection
 * invalidation listener and a Bundleable creator. Each tile builder calls four lookup tables for
 * face ids 1 to 6. It packs three of the results, plus a fixed third value, into a Dimensions. Any
 * other id throws NullPointerException from the first table reached. The remaining helpers build
 * strings and maps, do integer arithmetic, read a binder from a Parcel, and log through two
 * imported loggers. Nothing is kept between calls.
 */
package app.compat

import android.os.Bundle
import android.os.Parcel

import model.PartRegion as Dimensions

import com.applovin.impl.sj_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzjm
import com.ironsource.mediationsdk.logger.IronLog

import io.bidmachine.media3.common.util.Log

import java.util.HashMap
import java.util.concurrent.TimeUnit

class TileUtils : TrackSelector.InvalidationListener, Bundleable.Creator<Bundleable> {
    override fun onRendererCapabilitiesChanged(renderer: Renderer) {
        com.google.android.exoplayer2.trackselection.r_2.a(this, renderer)
    }

    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.d()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return DefaultTrackSelector.SelectionOverride.a(bundle)
    }

    companion object {
        @JvmStatic
        fun buildTileSpecSmall(faceId: Int): Dimensions {
            // each lookup throws for an unknown face, also where its value is not used
            getTileGapSmall(faceId)
            val margin = getTileMarginSide(faceId)
            faceCaption(faceId)
            // Face 2 traces to Dimensions(40, 36, 4, 12) and face 5 to Dimensions(44, 32, 4, 4).
            return Dimensions(getTileOffsetY(faceId), getTileHeightSmall(faceId), 4, margin)
        }

        @JvmStatic
        fun buildTileSpecLarge(faceId: Int): Dimensions {
            // each lookup throws for an unknown face, also where its value is not used
            getTileGap(faceId)
            val width = getTileWidthLarge(faceId)
            faceLabel(faceId)
            // Face 3 traces to Dimensions(88, 104, 8, 24) and face 6 to Dimensions(80, 96, 8, 8).
            return Dimensions(getTileOffsetX(faceId), getTileHeightLarge(faceId), 8, width)
        }

        /**
         * key1 is written first, so equal keys leave value2. A null value1 is stored as a null
         * entry, not removed.
         */
        @JvmStatic
        fun putBothEntries(
            map: HashMap<String, Int?>,
            key1: String,
            value1: Int?,
            value2: Int,
            key2: String,
        ) {
            map[key1] = value1
            map[key2] = value2
        }

        /**
         * Constant 4 for every face, so only the id's range affects a caller.
         */
        @JvmStatic
        fun getTileGapSmall(faceId: Int) = when (faceId) {
            1 -> 4
            2 -> 4
            3 -> 4
            4 -> 4
            5 -> 4
            6 -> 4
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getTileMarginSide(faceId: Int) = when (faceId) {
            1 -> 12
            2 -> 12
            3 -> 12
            4 -> 12
            5 -> 4
            6 -> 4
            else -> throw NullPointerException()
        }

        /**
         * Returns the same string as faceCaption for every id, and throws for the same ids.
         */
        @JvmStatic
        fun faceLabel(faceId: Int) = when (faceId) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> throw NullPointerException()
        }

        /**
         * Differs for each of faces 1 to 4; face 5 shares 44 with face 1, and face 6 shares 48
         * with face 4.
         */
        @JvmStatic
        fun getTileOffsetY(faceId: Int) = when (faceId) {
            1 -> 44
            2 -> 40
            3 -> 52
            4 -> 48
            5 -> 44
            6 -> 48
            else -> throw NullPointerException()
        }

        /**
         * Constant 8 for every face.
         */
        @JvmStatic
        fun getTileGap(faceId: Int) = when (faceId) {
            1 -> 8
            2 -> 8
            3 -> 8
            4 -> 8
            5 -> 8
            6 -> 8
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getTileWidthLarge(faceId: Int) = when (faceId) {
            1 -> 24
            2 -> 24
            3 -> 24
            4 -> 24
            5 -> 8
            6 -> 8
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getTileHeightSmall(faceId: Int) = when (faceId) {
            1 -> 36
            2 -> 36
            3 -> 36
            4 -> 36
            5 -> 32
            6 -> 32
            else -> throw NullPointerException()
        }

        /**
         * Face 5 shares 72 with face 1, and face 6 shares 80 with face 4, in the same pattern as
         * getTileOffsetY.
         */
        @JvmStatic
        fun getTileOffsetX(faceId: Int) = when (faceId) {
            1 -> 72
            2 -> 64
            3 -> 88
            4 -> 80
            5 -> 72
            6 -> 80
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun faceCaption(faceId: Int) = when (faceId) {
            1 -> "Front"
            2 -> "Right"
            3 -> "Back"
            4 -> "Left"
            5 -> "Top"
            6 -> "Bottom"
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun getTileHeightLarge(faceId: Int) = when (faceId) {
            1 -> 104
            2 -> 104
            3 -> 104
            4 -> 104
            5 -> 96
            6 -> 96
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun addEncodedSize(value: Int, first: Int, second: Int): Int {
            // Int addition wraps silently on overflow.
            return zzjm.zzA(value) + first + second
        }

        /**
         * With a=1, b=2, factor=3, offset=4 and scale=5 the result is ((1+2)*3+4)*5 = 65. Each
         * step is Int arithmetic and wraps on overflow.
         */
        @JvmStatic
        fun accumulate(a: Int, b: Int, factor: Int, offset: Int, scale: Int): Int {
            return ((a + b) * factor + offset) * scale
        }

        // the second parameter only named the value for a null check
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun lengthMinus(text: String, expression: String, amount: Int): Int {
            // "hello" with amount 2 gives 3. An amount larger than the length gives a negative
            // result.
            return text.length - amount
        }

        /**
         * TimeUnit.toMillis converts the duration, so 5 SECONDS becomes 5000. On overflow it
         * saturates at Long.MAX_VALUE or Long.MIN_VALUE. The key and the millisecond value then go
         * to sj_2.a.
         */
        @JvmStatic
        fun millisSetting(unit: TimeUnit, duration: Long, key: String): sj_2 {
            return sj_2.a(key, unit.toMillis(duration))
        }

        /**
         * The parcel is recycled right after its binder is read, so the caller must not use it
         * afterwards. The result is nullable because asInterface may give null.
         */
        @JvmStatic
        fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun concatLong(prefix: String, value: Long, suffix: String?): String {
            // A null suffix is written as "null", and the long is written in decimal.
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun joinFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        /**
         * Mutates the caller's builder by appending flag as "true" or "false" and then c. Returns
         * the builder's whole content, not just the new part.
         */
        @JvmStatic
        fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun startMessage(first: String, second: String?, third: String?, value: Int, fourth: String?): StringBuilder {
            // Returns the open builder for further appends; ("n=", null, ":", 7, "") gives
            // "n=null:7".
            return StringBuilder(first).append(second).append(third).append(value).append(fourth)
        }

        @JvmStatic
        fun newMapWith(key: String?, value: String?): HashMap<String?, String?> {
            // HashMap accepts a null key and a null value, so both are stored as given.
            val map = HashMap<String?, String?>()
            map.put(key, value)
            return map
        }

        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) {
            // Class.name is the binary name, so a nested class appears as Outer$Inner.
            builder.append(type.name)
            builder.append(suffix)
        }

        /**
         * Returns normally only for null; any non-null value, whatever its type, throws
         * ClassCastException.
         */
        @JvmStatic
        fun failCastIfNotNull(value: Any?) {
            if (value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun logWarning(prefix: String, value: Int, tag: String?) {
            // The value is appended in decimal straight after the prefix, with no separator.
            Log.w(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun appendAndLogVerbose(builder: StringBuilder, first: String?, second: String?, log: IronLog) {
            // Both parts stay in the caller's builder, and the logged text includes whatever the
            // builder held before the call.
            builder.append(first)
            builder.append(second)
            log.verbose(builder.toString())
        }
    }
}
