/*
 * Gathers many one-method callbacks into a single object, so one instance can be handed to any of
 * the interfaces it lists. Most methods just forward their argument to a static helper. Only c and
 * h read kind to choose a branch. The kind is fixed at construction, so it must be chosen to match
 * the callback the instance will serve, because the other methods ignore it.
 */
package com.google.android.exoplayer2.source.chunk

import android.os.Bundle
import android.util.JsonReader

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.monetization.ads.exo.drm.f_2
import com.monetization.ads.exo.drm.m_2
import com.yandex.mobile.ads.impl.bo

import jsonparser.c_2
import jsonparser.g_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.UUID

import n8.s_2

import o8.b_2

import p5.e_2

import xb.n_2

/**
 * Implements many small callback interfaces in one class; [kind] selects the
 * behaviour where a method is shared between several callbacks.
 */
class a_2(
    @JvmField val kind: Int
) : ChunkExtractor.Factory,
    Bundleable.Creator<Bundleable>,
    CacheKeyFactory,
    s7.a_2.a_3,
    e_2,
    OnSuccessListener<Any>,
    bo,
    m_2.c_2,
    com.vungle.ads.internal.util.e_2.a_2,
    n_2,
    c_2.a_2,
    dc.n_2,
    g_2 {
    override fun a(uuid: UUID): m_2 =
        com.monetization.ads.exo.drm.n_2.d(uuid)

    /**
     * The cast is unchecked: any argument that is not an f_2.a_2 ends in a ClassCastException
     * rather than being skipped.
     */
    override fun accept(t: Any) =
        (t as f_2.a_2).a()

    /**
     * Encodes a b_2 value as a fresh byte array by writing it through s_2.a into an in-memory
     * stream that grows as needed, so no size has to be known first.
     */
    override fun apply(t: Any): Any {
        val value = t as b_2
        val serializer = s_2.a

        val out = ByteArrayOutputStream()
        // If the write ends with an IOException, the bytes written up to that point are still
        // returned and no error reaches the caller.
        try {
            serializer.a(value, out)
        } catch (e: IOException) {
            // A byte array output stream can not throw an IOException.
        }
        return out.toByteArray()
    }


    override fun buildCacheKey(dataSpec: DataSpec) =
        com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec)

    /**
     * Kind 3 is read with s7.a_2.b. Every other kind, including kinds meant for unrelated
     * callbacks, falls to s7.a_2.a.
     */
    override fun c(jsonReader: JsonReader): Any =
        when (kind) {
            3 -> s7.a_2.b(jsonReader)
            else -> s7.a_2.a(jsonReader)
        }

    override fun createProgressiveMediaExtractor(primaryTrackType: Int,
                                                 primaryTrackFormat: Format,
                                                 isLowLatency: Boolean,
                                                 closedCaptionFormats: List<Format>,
                                                 playerEmsgTrackOutput: TrackOutput?,
                                                 playerId: PlayerId): ChunkExtractor =
        MediaParserChunkExtractor.a(
            primaryTrackType,
            primaryTrackFormat,
            isLowLatency,
            closedCaptionFormats,
            playerEmsgTrackOutput,
            playerId
        )

    /**
     * Always answers true, without looking at any state.
     */
    override fun d() = true

    override fun fromBundle(bundle: Bundle) =
        CueGroup.a(bundle)

    /**
     * Rethrows the received exception unchanged, so this method never returns normally.
     */
    override fun a(e: rc.e_2) =
        throw e

    /**
     * Kinds 12, 14, 15, 16, 20, 21, 22, 24, 25 and 26 expect a String and accept it when it has at
     * least one character. Kinds 18, 19, 28 and any unlisted kind expect a Long and accept zero or
     * more. For example, kind 14 with "" gives false, and kind 18 gives true for 0L and false for
     * -1L. A value of the other type throws ClassCastException.
     */
    override fun h(it: Any) = when (kind) {
        14 -> (it as String).length >= 1
        20 -> (it as String).length >= 1
        26 -> (it as String).length >= 1
        21 -> (it as String).length >= 1
        22 -> (it as String).length >= 1
        16 -> (it as String).length >= 1
        15 -> (it as String).length >= 1
        24 -> (it as String).length >= 1
        18 -> (it as Long) >= 0L
        28 -> (it as Long) >= 0L
        19 -> (it as Long) >= 0L
        12 -> (it as String).isNotEmpty()
        25 -> (it as String).length >= 1
        else -> (it as Long) >= 0L
    }

    /**
     * Accepts any list with at least one element and rejects an empty one; the elements themselves
     * are never looked at.
     */
    override fun isValid(list: List<Any>) =
        list.size >= 1

    /**
     * The result is cast to AppSetIdInfo before it is passed on, so any other success type throws
     * here.
     */
    override fun onSuccess(t: Any) =
        com.inmobi.media.v0_2.a(t as AppSetIdInfo)

    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream =
        com.vungle.ads.internal.util.e_2.a(stream)
}
