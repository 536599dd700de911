/*
 * Gathers several unrelated roles behind one holder whose `value` field is cast to whatever each
 * method needs. The roles are a listener that turns native ad results into UnifiedNativeCallback
 * calls, a neighbor provider that maps a classifier's supertypes for graph traversal, a list
 * builder around an ArrayList, and a reader for a cached JSON settings file. Each method assumes
 * `value` already holds its matching type, so a method called in the wrong role throws
 * ClassCastException. Only toString reads `kind`.
 */
package com.appodeal.ads.adapters.yandex.native_ad

import android.content.Context
import android.util.Log
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import descriptors.ClassifierDescriptor
import graph.Traversal.NeighborProvider
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Field
import java.util.Collections
import kotlin.jvm.internal.i0_2
import org.json.JSONObject
import reflect.PropertyRef
import reflection.ClassMapper
import storage.FileStore
import util.StreamUtils

// One class serving several roles; `kind` tells which one the constructor set up.
class NativeAdHolder(@JvmField var value: Any?, @JvmField val kind: Int) : NativeAdLoadListener, NeighborProvider {
    /**
     * Leaves `value` null, so every role's cast fails until `value` is assigned.
     */
    constructor() : this(null, 2)
    /**
     * Preallocates the list used by addItem, addAllSpread, size and toArray.
     */
    constructor(capacity: Int) : this(ArrayList<kotlin.Any?>(capacity), 5)
    constructor(sdk: AppLovinSdk, size: AppLovinAdSize, context: Context) : this(AppLovinAdView(sdk, size, context), 1)
    /**
     * Points at the settings file in the store's files directory, which readSettingsJson reads.
     */
    constructor(applicationContext: FileStore) : this(File(applicationContext.filesDir, "com.crashlytics.settings.json"), 3)

    /**
     * A missing title or call-to-action becomes an empty string, while body and rating are passed
     * on and may be null.
     */
    override fun onAdLoaded(nativeAd: NativeAd) {
        val callback = value as UnifiedNativeCallback
        val title = nativeAd.adAssets.title ?: ""
        val body = nativeAd.adAssets.body
        val callToAction = nativeAd.adAssets.callToAction ?: ""
        val rating = nativeAd.adAssets.rating
        callback.onAdLoaded(UnifiedNativeAdData(nativeAd, callback, title, body, callToAction, rating))
    }

    /**
     * Each supertype is resolved to the original of its declaration before mapping, so the result
     * is a new list that may be empty.
     */
    override fun mapSupertypes(node: Any?): Iterable<Any?>? {
            val outer = value as ClassMapper
            val descriptor = node as ClassifierDescriptor
            val delegatedProperties: Array<out PropertyRef<Any>> = ClassMapper.delegatedProperties
            // Supertypes without a declaration, or that mapClass maps to null,
            // are dropped.
            return descriptor.typeConstructor.supertypes.mapNotNull { supertype -> supertype.typeConstructor.declarationDescriptor?.original } .mapNotNull { outer.mapClass(it) }
    }

    fun addItem(item: Any?) {
        (value as ArrayList<kotlin.Any?>).add(item)
    }

    /**
     * A null argument is silently ignored and any other unsupported type throws. An array grows
     * the list once, so a list of 3 spread with an array of 4 reserves room for 7.
     */
    fun addAllSpread(items: Any?) {
        if (items == null) {
            return
        }
        if (items is Array<*>) {
            if (items.isNotEmpty()) {
                (value as ArrayList<kotlin.Any?>).ensureCapacity((value as ArrayList<*>).size + items.size)
                Collections.addAll(value as ArrayList<kotlin.Any?>, *items)
            }
            return
        }
        // Collection must be tested before Iterable because every Collection is also Iterable, and
        // addAll takes the bulk path.
        if (items is Collection<*>) {
            (value as ArrayList<kotlin.Any?>).addAll(items)
            return
        }
        if (items is Iterable<*>) {
            items.forEach() { (value as ArrayList<kotlin.Any?>).add(it) }
            return
        }
        // This consumes the iterator, which is exhausted after the call.
        if (items is Iterator<*>) {
            items.forEach() { (value as ArrayList<kotlin.Any?>).add(it) }
            return
        }
        throw UnsupportedOperationException("Don't know how to spread " + items.javaClass)
    }

    fun size(): Int {
        return (value as ArrayList<*>).size
    }

    /**
     * Follows ArrayList.toArray: a large enough array is filled, otherwise a new array of the same
     * runtime type is returned.
     */
    fun <T> toArray(array: Array<T>): Array<out T> {
        return (value as ArrayList<kotlin.Any?>).toArray(array)
    }

    /**
     * The error's description and code are logged before the load failure is reported.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        (value as UnifiedNativeCallback).printError(error.description, error.code)
        (value as UnifiedNativeCallback).onAdLoadFailed(i0_2.f(error))
    }

    override fun toString(): String {
        return when (kind) {
            4 -> (value as Field).toString()
            else -> super.toString()
        }
    }

    // Reads the cached settings file; returns null when it is missing or cannot be parsed.
    fun readSettingsJson(): JSONObject? {
        val currentLogLevel = Log.DEBUG
        Log.isLoggable("FirebaseCrashlytics", currentLogLevel)
        var fis: FileInputStream? = null
        var settings: JSONObject? = null

        // Any failure while reading or parsing is caught and yields null, because `settings` is
        // assigned only after parsing succeeds.
        try {
            val file = value as File
            if (file.exists()) {
                fis = FileInputStream(file)
                val content = StreamUtils.streamToString(fis)
                settings = JSONObject(content)
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
                settings = null
            }
        } catch (e: Exception) {
            return settings
        } finally {
            // Runs on both the normal and the exception path, so the stream is closed even when
            // parsing fails.
            StreamUtils.closeQuietly(fis)
        }

        return settings
    }
}
