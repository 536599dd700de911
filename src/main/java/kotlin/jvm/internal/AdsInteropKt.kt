/*
 * Gathers stateless static helpers: small collection and stream utilities, reflection helpers that
 * map Kotlin classes to Java classes and compute JVM erasures, rewriting of the annotations entry
 * in type attributes, conversions from ad network impression, auction and error objects into
 * mediation types, and flattening of analytics events into string-keyed parameter maps. The
 * companion functions share no state and can be called in any order. A few delegate to one
 * another: readBytes uses copyStream, listOfNotNull uses singletonList, annotationClass uses
 * kotlinClass, and jvmErasure and upperBoundClass recurse into each other. An instance of the
 * class implements three callback interfaces with no-op or constant bodies, so it can be passed
 * wherever any of them is required.
 */
package kotlin.jvm.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import annotated.Annotations
import app.ads.core.ViewBridge
import app.gallery.ShowAdAction
import app.launch.ActivityRefCallback
import builders.ListBuilder
import builders.SetBuilder
import builtins.CompanionObjectMapping
import androidx.core.os.bundleOf
import cachekey.Key
import cachewriter.CacheWriter
import com.appodeal.ads.analytics.models.AdImpressionEvent
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.AppEvent
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.PublicApiEvent
import com.appodeal.ads.analytics.models.SdkInternalEvent
import com.appodeal.ads.analytics.models.WaterfallResult
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.revenue.RevenueCurrency
import com.appodeal.ads.revenue.RevenuePrecision
import com.appodeal.ads.utils.Log
import com.google.gson.internal.ObjectConstructor
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptorutil.classId
import deserialization.ClassIdCallback
import diskcache.DiskCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData as flowAsLiveData
import kotlinx.coroutines.flow.Flow
import io.bidmachine.models.AuctionResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.TreeSet
import json.JsonCopy
import jvmreflect.KTypeImpl
import jvmreflect.KotlinReflectionInternalError
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import mini.moon.ads.rewarded.model.MiniRewardRequest
import names.ClassId
import org.json.JSONArray
import org.json.JSONObject
import reflect.KClassifier
import reflect.KType
import reflect.KTypeParameter
import resolve.DescriptorUtils
import rewarded.RewardRequestHandler
import suggestion.RewardSuggestionDialog
import types.AnnotationsTypeAttribute
import types.TypeAttribute
import types.TypeAttributes
import types.annotations
import types.annotationsAttribute
import validation.ErrorType
import validation.ValidationError

open class AdsInteropKt : ObjectConstructor<Any>, ClassIdCallback, DiskCache {

    /**
     * Discards the write: the writer is never invoked, so nothing is stored.
     */
    override fun put(key: Key, writer: CacheWriter) {
    }

    /**
     * Ignores every class id it receives.
     */
    override fun onClassId(classId: ClassId) {
    }

    /**
     * Reports a miss for every key; together with the empty put, this cache never holds anything.
     */
    override fun get(key: Key): File? {
        return null
    }

    /**
     * Each call returns a new empty TreeSet with natural ordering, so elements added later must be
     * mutually Comparable, or the set throws ClassCastException.
     */
    override fun construct(): Any {
        return TreeSet<Any?>()
    }

    companion object {

        @JvmStatic
        fun kotlinClass(jClass: Class<*>): KClass<*> {
            // Maps a Java class to its KClass through Reflection.getOrCreateKotlinClass;
            // annotationClass below relies on this.
            return Reflection.getOrCreateKotlinClass(jClass)
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // Gives -1 for an empty list, so a loop over 0..lastIndex(list) runs zero times; a
            // list of size 3 gives 2.
            return list.size - 1
        }

        @JvmStatic
        fun floatHashCode(value: Float): Int {
            // Boxes the value and uses Float.hashCode, which is based on floatToIntBits, so 0.0f
            // and -0.0f hash differently while every NaN hashes the same.
            return java.lang.Float.valueOf(value).hashCode()
        }

        @JvmStatic
        fun isAllowedClass(element: ClassDescriptor): Boolean {
            // True only for a companion object whose outer class id is in
            // CompanionObjectMapping.classIds; an ordinary class or object fails the first check
            // even when its id is listed.
            return DescriptorUtils.isCompanionObject(element) &&
                    element.classId?.outerClassId in CompanionObjectMapping.classIds
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun singletonList(element: Any?): List<Any?> {
            // Returns a fixed-size, immutable one-element list; a null element is allowed and
            // kept.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun listOfAll(vararg elements: Any?): List<Any?> {
            // A non-empty call returns a fixed-size list view over the vararg array, and an empty
            // call returns the shared empty list.
            return if (elements.isNotEmpty()) elements.asList() else listOf()
        }

        @JvmStatic
        fun listOfNotNull(element: Any?): List<Any?> {
            // A null element gives an empty list, not a list that holds null: listOfNotNull(null)
            // has size 0, listOfNotNull("x") has size 1.
            return if (element != null) singletonList(element) else emptyList()
        }

        @JvmStatic
        fun arrayList(vararg elements: Any?): ArrayList<Any?> {
            // Always returns a new mutable ArrayList, so adding to it never touches the vararg
            // array.
            return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun linkedSet(vararg elements: Any?): Set<Any?> {
            // Drops duplicates and keeps first-seen order, so (b, a, b) gives [b, a].
            return linkedSetOf(*elements)
        }

        @JvmStatic
        fun compactList(list: List<Any?>): List<Any?> {
            // Normalizes small lists: size 0 becomes the shared empty list and size 1 a new
            // read-only list. Larger lists come back as the same instance, which may still be
            // mutable.
            return when (list.size) {
                0 -> emptyList()
                1 -> listOf(list[0])
                else -> list
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray {
            // Starts at 8192 bytes, or at the stream's available() estimate when that is larger,
            // so big inputs need fewer regrowths of the buffer.
            val buffer = ByteArrayOutputStream(maxOf(8192, stream.available()))
            // Reads until end of stream; the stream is not closed here, so the caller still owns
            // it and must close it.
            copyStream(stream, buffer, 8192)
            return buffer.toByteArray()
        }

        /**
         * Returns attributes whose annotations entry holds newAnnotations. The existing
         * annotations attribute is removed first, then a new one is added unless newAnnotations is
         * empty. The input comes back untouched when it already carries this exact Annotations
         * instance.
         */
        @JvmStatic
        fun withReplacedType(attributes: TypeAttributes, newAnnotations: Annotations): TypeAttributes {
            var result = attributes
            // This is an identity check, not equals: only the very same Annotations object
            // short-circuits.
            if (result.annotations === newAnnotations) return result
            val customAnnotation = result.annotationsAttribute
            if (customAnnotation != null) {
                // The filter drops only the existing annotations entry; all other attributes are
                // kept in their original order.
                result = if (!result.isEmpty()) {
                    val filteredAnnotation = ArrayList<TypeAttribute<*>>()
                    for (it in result.arrayMap) {
                        if (it != customAnnotation) {
                            filteredAnnotation.add(it)
                        }
                    }
                    // A new TypeAttributes is built only when something was actually removed;
                    // otherwise the original instance is reused.
                    if (filteredAnnotation.size != result.arrayMap.size) {
                        TypeAttributes.create(filteredAnnotation)
                    } else {
                        result
                    }
                } else {
                    result
                }
            }
            // With nothing new to add, the result is the input with its old annotations stripped.
            if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
                return result
            }
            val newAttribute = AnnotationsTypeAttribute(newAnnotations)
            // The id comes from the new attribute's key and indexes arrayMap, so it points at the
            // slot an annotations attribute occupies.
            val id = TypeAttributes.getId(newAttribute.key)
            // Only added when no attribute with the same key is present yet
            if (result.arrayMap[id] == null) {
                // An empty set is built directly around the single attribute; otherwise the
                // existing attributes plus the new one go through TypeAttributes.create.
                result = if (result.isEmpty()) {
                    TypeAttributes(listOf(newAttribute))
                } else {
                    TypeAttributes.create(result.toList() + newAttribute)
                }
            }
            return result
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // Returns an immutable one-element set; like singletonList, it accepts null.
            return Collections.singleton(element)
        }

        /**
         * Shows the reward suggestion dialog at most once per fragment manager, using the dialog's
         * class name as the tag. It then registers a RewardSuggestionResultListener, built from
         * 15, showAdAction and the request handler, for the dialog's result key.
         */
        @JvmStatic
        fun showRewardedSuggestionDialog(
            context: Context,
            manager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            request: MiniRewardRequest,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            showAdAction: ShowAdAction
        ) {
            // The handler is created on every call, but it is used only by the listener registered
            // below, so when the dialog is already present it goes unused.
            val requestHandler = RewardRequestHandler(context, request, activityResultLauncher)
            // This guard stops duplicates from stacking: if a fragment with this tag is already
            // present, nothing is shown and no listener is registered.
            if (manager.findFragmentByTag(RewardSuggestionDialog::class.java.name) == null) {
                val dialog = RewardSuggestionDialog()
                // The request reaches the dialog through its arguments under arg_reward_request,
                // so MiniRewardRequest must be a type that bundleOf accepts.
                dialog.arguments = bundleOf(Pair("arg_reward_request", request))
                dialog.show(manager, RewardSuggestionDialog::class.java.name)
                // The listener is bound to lifecycleOwner, so results are delivered only while it
                // is at least started, and the registration is cleared when it is destroyed.
                // Registering again for the same key replaces the earlier listener.
                manager.setFragmentResultListener(
                    "rewarded_ads_suggestion_request_key",
                    lifecycleOwner,
                    com.amazon.aps.ads.RewardSuggestionResultListener(15, showAdAction::invoke, requestHandler)
                )
            }
        }

        @JvmStatic
        fun JSONArray.copyToString(): String {
            // Serializes the copy that JsonCopy.copyArray builds with argument 1, not this array
            // itself.
            return JsonCopy.copyArray(this, 1).toString()
        }

        @JvmStatic
        fun JSONObject.copyToString(): String {
            // Serializes the copy that JsonCopy.copyObject builds with argument 1, not this object
            // itself.
            return JsonCopy.copyObject(this, 1).toString()
        }

        @JvmStatic
        fun throwCountOverflow() {
            // Always throws ArithmeticException; the function never returns normally.
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws ArithmeticException, with an index-specific message.
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun toSetOrEmpty(annotations: Annotations): TypeAttributes {
            // Empty annotations map to the shared TypeAttributes.Empty; otherwise the result is a
            // set holding one annotations attribute.
            return if (annotations.isEmpty()) {
                TypeAttributes.Empty
            } else {
                TypeAttributes.create(listOf(AnnotationsTypeAttribute(annotations)))
            }
        }

        @JvmStatic
        fun ImpressionData?.toImpressionLevelData(): ImpressionLevelData? {
            // Any failure while parsing, including malformed JSON, is logged and turned into null,
            // so callers get null for both missing and bad data.
            return try {
                // A null receiver or null rawData returns null directly, without logging.
                this?.rawData?.let {
                    val json = JSONObject(it)
                    // A missing key gives an empty string and so a null revenue, as does a
                    // non-numeric value; "0.0123" parses to 0.0123.
                    val revenueUSD = json.optString("revenueUSD").toDoubleOrNull()
                    // The currency is always USD, matching the revenueUSD field read above.
                    val currency = RevenueCurrency.USD.stringValue
                    // Only these two exact strings are recognized; any other value, including a
                    // missing key, maps to Undefined.
                    val precision = when (json.optString("precision")) {
                        "publisher_defined" -> RevenuePrecision.PublisherDefined
                        "estimated" -> RevenuePrecision.Estimated
                        else -> RevenuePrecision.Undefined
                    }
                    ImpressionLevelData(
                        revenue = revenueUSD,
                        currency = currency,
                        precision = precision,
                        adNetworkName = json.optJSONObject("network")?.optString("name")
                    )
                }
            } catch (exception: Exception) {
                Log.log(exception)
                null
            }
        }

        @JvmStatic
        fun AuctionResult?.toAuctionImpressionLevelData(): ImpressionLevelData? {
            // A null receiver returns null without logging; only exceptions thrown below are
            // logged.
            if (this == null) return null
            return try {
                ImpressionLevelData(
                    adUnitName = this.networkParams["appodeal_id"] as String?,
                    bmRevenue = price,
                    revenue = price / 1000.0,
                    precision = RevenuePrecision.Exact,
                    adNetworkName = this.demandSource
                )
            } catch (exception: Exception) {
                Log.log(exception)
                null
            }
        }

        @JvmStatic
        fun AdRequestError.toLoadingError(): LoadingError {
            // Codes 1 to 3 map to specific errors; every other code, including 0 and negatives, is
            // reported as NoFill.
            return when (code) {
                1 -> LoadingError.InternalError
                2 -> LoadingError.IncorrectAdunit
                3 -> LoadingError.ConnectionError
                else -> LoadingError.NoFill
            }
        }

        @JvmStatic
        fun Event.toAnalyticsParams(): Map<String, Any?> {
            // This one empty map serves both events that add no specific keys and the final
            // fallback when the when yields null.
            val emptyParams = emptyMap<String, Any?>()
            // The when is used as an expression without an else branch, so it must cover every
            // subtype; a new event subtype fails to compile here until it is mapped.
            val params: Map<String, Any?>? = when (val event = this) {
                is PublicApiEvent -> when (event) {
                    // Initialization, like every AppEvent, yields null and ends up as the empty
                    // map.
                    PublicApiEvent.SdkApiInitialized -> null
                    is PublicApiEvent.SdkApiCache -> buildMap<String, Any?> {
                        // ad_type holds whatever a_2.a returns for the event's ad type; every
                        // ad_type key below uses the same call.
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                    }
                    is PublicApiEvent.SdkApiCanShow -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("result", event.result.code)
                    }
                    is PublicApiEvent.SdkApiHide -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                    }
                    is PublicApiEvent.SdkApiShow -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("result", event.result.code)
                    }
                    is PublicApiEvent.SdkApiIsLoaded -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        // Booleans are sent as the strings TRUE and FALSE, not as booleans; every
                        // result flag below follows the same rule.
                        put("result", "TRUE".takeIf { event.isLoaded } ?: "FALSE")
                    }
                }
                is AppEvent -> null
                is MediationEvent -> when (event) {
                    is MediationEvent.WaterfallStart -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("impid", event.impressionId)
                        put("main_id", event.mainId)
                    }
                    is MediationEvent.WaterfallFinish -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("impid", event.impressionId)
                        put("main_id", event.mainId)
                        // Loaded adds result TRUE and its ecpm, and NoFill adds result FALSE
                        // without ecpm. Any other outcome leaves both keys out of the map.
                        when (val result = event.result) {
                            is WaterfallResult.Loaded -> {
                                put("result", "TRUE")
                                put("ecpm", result.ecpm)
                            }
                            WaterfallResult.NoFill -> put("result", "FALSE")
                            else -> {}
                        }
                    }
                    is MediationEvent.WaterfallCancel -> buildMap<String, Any?> {
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("impid", event.impressionId)
                        put("main_id", event.mainId)
                        when (val result = event.result) {
                            is WaterfallResult.Loaded -> {
                                put("result", "TRUE")
                                put("ecpm", result.ecpm)
                            }
                            WaterfallResult.NoFill -> put("result", "FALSE")
                            else -> {}
                        }
                    }
                    is MediationEvent.WaterfallRoundStart -> buildMap<String, Any?> {
                        // Round events add waterfall_type ahead of the common keys; buildMap keeps
                        // insertion order.
                        put("waterfall_type", event.waterfallType.code)
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("impid", event.impressionId)
                        put("main_id", event.mainId)
                    }
                    is MediationEvent.WaterfallRoundFinish -> buildMap<String, Any?> {
                        put("waterfall_type", event.waterfallType.code)
                        put("ad_type", com.appodeal.ads.analytics.impl.a_2.a(event.adType))
                        put("impid", event.impressionId)
                        put("main_id", event.mainId)
                        when (val result = event.result) {
                            is WaterfallResult.Loaded -> {
                                put("result", "TRUE")
                                put("ecpm", result.ecpm)
                            }
                            WaterfallResult.NoFill -> put("result", "FALSE")
                            else -> {}
                        }
                    }
                }
                is AdUnitsEvent -> {
                    val adUnitParams = event.adUnitParams
                    val generalParams = mapOf(
                        "waterfall_type" to adUnitParams.waterfallType.code,
                        "ad_type" to com.appodeal.ads.analytics.impl.a_2.a(adUnitParams.adType),
                        "impid" to adUnitParams.impressionId,
                        "main_id" to adUnitParams.mainId,
                        "adunit_id" to adUnitParams.adUnitId,
                        "adunit_name" to adUnitParams.adUnitName,
                        "ecpm" to adUnitParams.ecpm,
                        "network" to adUnitParams.adNetwork
                    )
                    // Specific keys are merged after the general ones, so the specific value wins
                    // if a key appears in both. A null revenue precision still adds the key, with
                    // a null value.
                    val specificParams: Map<String, Any?> = when (event) {
                        is AdUnitsEvent.AdUnitStart, is AdUnitsEvent.AdUnitExpired -> emptyParams
                        is AdUnitsEvent.AdUnitFinish -> mapOf("result" to event.result.code)
                        is AdUnitsEvent.AdUnitRevenue -> mapOf(
                            "revenue" to event.revenue,
                            "precision" to event.precision?.code,
                            "currency" to event.currency,
                            "demand_source" to event.demandSource
                        )
                    }
                    // For example, an AdUnitFinish yields the eight general keys plus result, nine
                    // in total.
                    generalParams + specificParams
                }
                is AdImpressionEvent -> {
                    val adImpressionParams = event.adImpressionParams
                    val generalParams = mapOf(
                        "ad_type" to com.appodeal.ads.analytics.impl.a_2.a(adImpressionParams.adType),
                        "impid" to adImpressionParams.impressionId,
                        "main_id" to adImpressionParams.mainId,
                        "placement_id" to adImpressionParams.placementId,
                        "network" to adImpressionParams.adNetwork,
                        "adunit_id" to adImpressionParams.adUnitId,
                        "adunit_name" to adImpressionParams.adUnitName,
                        "ecpm" to adImpressionParams.ecpm
                    )
                    // Only AdShowFailed adds keys; the other impression events carry just the
                    // general parameters.
                    val specificParams: Map<String, Any?> = when (event) {
                        is AdImpressionEvent.AdClosed,
                        is AdImpressionEvent.AdRewarded,
                        is AdImpressionEvent.AdShown,
                        is AdImpressionEvent.AdViewRender,
                        is AdImpressionEvent.AdClicked -> emptyParams
                        is AdImpressionEvent.AdShowFailed -> mapOf(
                            "network_error" to event.networkError,
                            "appodeal_sdk_error" to event.appodealSdkError
                        )
                    }
                    // For example, an AdShowFailed map holds the eight general keys plus
                    // network_error and appodeal_sdk_error.
                    generalParams + specificParams
                }
                is SdkInternalEvent -> when (event) {
                    is SdkInternalEvent.SdkInternalCmp -> mapOf(
                        "timestamp_start" to event.timestampStartMs,
                        "timestamp_finish" to event.timestampFinishMs
                    )
                    is SdkInternalEvent.SdkInternalConfig -> mapOf(
                        "timestamp_start" to event.timestampStartMs,
                        "timestamp_finish" to event.timestampFinishMs,
                        "result" to ("TRUE".takeIf { event.isRequestSuccessful } ?: "FALSE")
                    )
                    is SdkInternalEvent.SdkInternalInit -> mapOf(
                        "timestamp_start" to event.timestampStartMs,
                        "timestamp_finish" to event.timestampFinishMs,
                        "result" to ("TRUE".takeIf { event.isRequestSuccessful } ?: "FALSE")
                    )
                    is SdkInternalEvent.SdkInternalGet -> mapOf(
                        "ad_type" to com.appodeal.ads.analytics.impl.a_2.a(event.adType),
                        "timestamp_start" to event.timestampStartMs,
                        "timestamp_finish" to event.timestampFinishMs,
                        "result" to ("TRUE".takeIf { event.isRequestSuccessful } ?: "FALSE")
                    )
                    is SdkInternalEvent.SdkInternalPostBid -> mapOf(
                        "ad_type" to com.appodeal.ads.analytics.impl.a_2.a(event.adType),
                        "timestamp_start" to event.timestampStartMs,
                        "timestamp_finish" to event.timestampFinishMs,
                        "result" to ("TRUE".takeIf { event.isRequestSuccessful } ?: "FALSE")
                    )
                }
            }
            // Null from the public API or app branches becomes the empty map, so the function
            // never returns null.
            return params ?: emptyParams
        }

        @JvmStatic
        fun String?.isNotNullOrBlank(): Boolean {
            // True only for a non-null string with at least one non-whitespace character: "  "
            // gives false, " a " gives true.
            return !(this == null || this.isBlank())
        }

        /**
         * Checks the signature over data with SHA256withECDSA, using the embedded EC public key.
         * Any failure, from key decoding to a malformed signature, returns false instead of
         * throwing.
         */
        @JvmStatic
        fun verifySignature(data: ByteArray, signature: ByteArray): Boolean {
            return try {
                val encodedKey = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAENIBD8zVGWMJWVFPJ9aQkyZS+ahKDB9xbQZeXIb7keGfUEMdOaOxWd+nTa2HbkeHi0PNfdGHAyCE4mycvIPwStw=="

                // The key is Base64 text of an X.509 SubjectPublicKeyInfo, and it is decoded and
                // rebuilt on every call.
                val keyBytes = Base64.decode(encodedKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                val spec = X509EncodedKeySpec(keyBytes)
                val publicKey = KeyFactory.getInstance("EC").generatePublic(spec)
                val sigInstance = Signature.getInstance("SHA256withECDSA")
                sigInstance.initVerify(publicKey)
                sigInstance.update(data)
                // A well-formed signature that does not match returns false here; exceptions, such
                // as from a malformed DER encoding, are caught below.
                sigInstance.verify(signature)
            } catch (exception: Exception) {
                false
            }
        }

        @JvmStatic
        fun ValidationError.isErrorValue(): Boolean {
            // Only these three kinds count; any other ErrorType returns false.
            val type = this.type
            return type == ErrorType.MISSING_VARIABLE || type == ErrorType.INVALID_VALUE || type == ErrorType.TYPE_MISMATCH
        }

        /**
         * The element type becomes Any?, so observers must cast the values they receive.
         */
        @JvmStatic
        fun Flow<*>.asLiveData(): LiveData<Any?> {
            // The published builder: collects while observed, and stops 5 seconds after the last
            // observer leaves.
            return flowAsLiveData(EmptyCoroutineContext, 5000L)
        }

        @JvmStatic
        fun sealBuilderOrEmpty(builder: ListBuilder<*>): ListBuilder<*> {
            // checkIsMutable runs before isReadOnly is set, so it sees the builder as it was
            // before this call.
            builder.checkIsMutable()
            builder.isReadOnly = true
            // An empty builder is replaced by the shared ListBuilder.Empty, but the builder that
            // was passed in stays marked read-only either way.
            return if (builder.length <= 0) ListBuilder.Empty else builder
        }

        @JvmStatic
        fun sealMapOrEmpty(builder: SetBuilder<*>): SetBuilder<*> {
            // The backing collection is built in place, and its size then decides the result: zero
            // gives SetBuilder.Empty, otherwise the same builder comes back.
            val backing = builder.backing
            backing.build()
            return if (backing.size <= 0) SetBuilder.Empty else builder
        }

        @JvmStatic
        fun isDownloadDeeplink(deeplink: Uri?, divViewFacade: ViewBridge): Boolean {
            // Every check must pass: a non-null deeplink, authority exactly download, a url query
            // parameter, and a bridge that is also an ActivityRefCallback.
            if (deeplink == null) return false
            val destination = deeplink.authority
            if (destination == null || "download" != destination) return false
            // An empty value, as in ?url=, still passes, because only an absent parameter is
            // rejected.
            if (deeplink.getQueryParameter("url") == null) return false
            return divViewFacade is ActivityRefCallback
        }

        @JvmStatic
        fun requireTrue(value: Boolean) {
            // A false value throws IllegalArgumentException with no message; a true value returns
            // silently.
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            return when {
                // The identity check runs first, so two nulls compare equal; otherwise null sorts
                // first, so (null, x) gives -1 and (x, null) gives 1.
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
            // bufferSize must be positive. A negative size throws when the array is created, and a
            // zero-length read returns 0, which never ends the loop.
            val buffer = ByteArray(bufferSize)
            var read = input.read(buffer)
            var copied = 0L
            // A read of -1 marks the end of the stream; a read of 0 bytes writes nothing and the
            // loop continues.
            while (read >= 0) {
                output.write(buffer, 0, read)
                copied += read.toLong()
                read = input.read(buffer)
            }
            // Returns the total number of bytes copied. For example, a 20000-byte stream with an
            // 8192-byte buffer might take writes of 8192, 8192 and 3616, and returns 20000.
            return copied
        }

        @JvmStatic
        fun createBuilder(): ListBuilder<Any?> {
            // Each call returns a new, independent builder.
            return ListBuilder(null)
        }

        @JvmStatic
        fun firstNonNull(first: Any?, second: Any?): Any {
            // Returns first whenever it is non-null, without checking second: (null, 3) gives 3,
            // and (null, null) throws.
            if (first != null) {
                return first
            }
            if (second == null) {
                throw NullPointerException("Both parameters are null")
            }
            return second
        }

        @JvmStatic
        fun Annotation.annotationClass(): KClass<*> {
            // annotationType gives the declared annotation interface, not the runtime class of the
            // annotation instance.
            val jClass = (this as java.lang.annotation.Annotation).annotationType()
            return kotlinClass(jClass)
        }

        @JvmStatic
        fun indicesOf(collection: Collection<*>): IntRange {
            // An empty collection gives 0..-1, an empty range, so iteration does nothing; size 3
            // gives 0..2.
            return IntRange(0, collection.size - 1)
        }

        @JvmStatic
        fun toJavaClass(kClass: KClass<*>): Class<*> {
            // Every KClass passed in must implement ClassBasedDeclarationContainer; any other
            // implementation throws ClassCastException.
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun toWrapperClass(clazz: KClass<*>): Class<*> {
            val result = (clazz as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes, wrappers included, come back unchanged; a KClass whose Java
            // class is int becomes java.lang.Integer.
            if (!result.isPrimitive) {
                return result
            }
            // Matches on the primitive's name; all eight primitives and void are listed here.
            return when (result.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> result
            }
        }

        @JvmStatic
        fun toPrimitiveClass(clazz: KClass<*>): Class<*>? {
            val jClass = (clazz as ClassBasedDeclarationContainer).jClass

            // Primitives pass through, and the nine wrapper names, Void included, map to their
            // TYPE constant; any other class, such as String, gives null.
            return if (jClass.isPrimitive) {
                jClass
            } else when (jClass.name) {
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                else -> null
            }
        }

        @JvmStatic
        fun upperBoundClass(classifier: KClassifier): KClass<*> {
            // A class is its own erasure.
            if (classifier is KClass<*>) {
                return classifier
            }
            // Only classes and type parameters can be erased; any other classifier throws.
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // Prefers the first bound that is a class, neither an interface nor an annotation
            val firstClassifierUpperBound = upperBounds.firstOrNull { type ->
                val classifierDescriptor =
                    (type as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                // This first pass skips bounds whose classifier is not a class descriptor, such as
                // another type parameter.
                classifierDescriptor != null &&
                        classifierDescriptor.kind != ClassKind.INTERFACE &&
                        classifierDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            // The chosen bound is erased recursively, so a parameter bounded by another parameter
            // resolves through it, and a parameter with no bounds gives Any. For example, <T :
            // Number> erases to Number, and <T : Comparable<T>> erases to Comparable because an
            // interface bound is used when there is no class bound.
            return if (firstClassifierUpperBound != null) firstClassifierUpperBound.jvmErasure() else Any::class
        }

        @JvmStatic
        fun KType.jvmErasure(): KClass<*> {
            // A type without a classifier, such as an intersection type, cannot be erased and
            // throws below.
            val classifier = this.classifier
            if (classifier != null) {
                return upperBoundClass(classifier)
            }
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }
    }
}
