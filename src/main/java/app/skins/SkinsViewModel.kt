/*
 * Loads a list of skins for the screen chosen by skinType and publishes it through the skins
 * LiveData, which starts out filled with placeholders. The constructor's init block picks the
 * source: a paged loader for all skins, a repository stream for installed or favorite skins, a
 * search by query, or a single category fetch. Each stream passes through mapToCallbackResult. Its
 * loading flag goes to setLoading, its success list replaces skins, and its error goes to
 * reportError. reportError turns a failure into a user-facing error and logs an analytics event.
 */
package app.skins

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import hdskins.minecraft.pe.free.R

import ti.Analytics
import app.MiniApplication
import app.launch.BaseViewModel
import app.recommendation.mapper.SkinUiMapper
import app.result.asFlow
import app.result.mapToCallbackResult
import app.skins2.AppConfig
import app.skins2.SkinService

import java.util.UUID

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

/**
 * query is read only by the "Search" branch.
 */
class SkinsViewModel(
    val skinType: String,
    private val query: String?,
    val skinRepo: SkinService,
    val skinUiModelMapper: SkinUiMapper,
    val remoteConfigRepo: AppConfig,
) : BaseViewModel() {
    // Empty placeholder items with random background colors, shown until real skins arrive
    val skins =
            MutableLiveData<List<SkinUiModel>>(
                    List(10) {
                        // Each placeholder gets its own random UUID as its id. Each color channel
                        // comes from nextInt(256), so it ranges from 0 to 255, and alpha 255 makes
                        // the color fully opaque.
                        SkinUiModel(
                                id = UUID.randomUUID().toString(),
                                previewUrl = "",
                                backgroundColor =
                                        Color.argb(
                                                255,
                                                Random.nextInt(256),
                                                Random.nextInt(256),
                                                Random.nextInt(256),
                                        ),
                                isEmpty = true,
                        )
                    }
            )
    var currentPage = 1

    var isPendingRefresh = false

    init {
        // init runs during construction, so loading starts as soon as the view model exists. The
        // match is exact and case-sensitive: "all_skins" is lowercase while "Installed" is
        // capitalized. Any other string is sent as a category name.
        when (skinType) {
            "all_skins" -> {
                getAllSkins()
            }

            "Installed",
            "Favorites" -> {
                viewModelScope.launch {
                    // flowOn applies only to the operators above it, so mapping runs on
                    // Dispatchers.Default while collect runs in viewModelScope's context.
                    skinRepo.observeSkins(skinType).asFlow().mapToCallbackResult {
                        skinUiModelMapper.mapList(it)
                    }.flowOn(Dispatchers.Default).collect { result ->
                        setLoading(result.isLoading)
                        // A successful list replaces the placeholders completely. postValue
                        // delivers on the main thread, so several quick posts may show only the
                        // last one.
                        result.onSuccess { skins.postValue(it) }
                        result.onError {
                            reportError(it)
                        }
                    }
                }
            }

            "Search" -> {
                viewModelScope.launch {
                    // A null query is sent as an empty string; the result is the skin with that id.
                    skinRepo.search(query ?: "").mapToCallbackResult { listOfNotNull(it).map(skinUiModelMapper::map) }
                            .flowOn(Dispatchers.Default)
                            .collect { result ->
                                setLoading(result.isLoading)

                                result.onSuccess { skins.postValue(it) }
                                result.onError {
                                    reportError(it)
                                }
                            }
                }
            }
            else ->{
                viewModelScope.launch {
                    // This branch makes a single request with a fixed count of 100 and does not
                    // use currentPage.
                    skinRepo.fetchSkinsPage(
                        category = skinType,
                        count = 100
                    ).mapToCallbackResult { skinUiModelMapper.mapList(it) }
                        .flowOn(Dispatchers.Default)
                        .collect { result ->
                            setLoading(result.isLoading)
                            result.onSuccess { skins.postValue(it) }
                            result.onError {
                                reportError(it)
                            }
                        }
                }
            }
        }
    }


    /** Loads the next page of all skins. */
    fun getAllSkins() {
        // Each call starts a new AllSkinsLoader in viewModelScope, so its work is cancelled when
        // the view model is cleared.
        viewModelScope.launch { AllSkinsLoader(viewModel = this@SkinsViewModel).invoke() }
    }

    fun reportError(e: Throwable?) {
        // This throws if MiniApplication.instance has not been set yet.
        val context = MiniApplication.instance!!
        // Without an active connection the user sees the network error message
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
        val error = when{
            // networkInfo is null when there is no active network or when the cast to
            // ConnectivityManager fails. Either case produces the network message.
            networkInfo == null || !networkInfo.isConnectedOrConnecting -> Throwable(
                context.getString(R.string.network_error_message)
            )
            else -> Throwable()
        }

        // setError receives the new Throwable, not e. When a connection exists, that Throwable has
        // no message.
        setError(error)

        val analytics = Analytics.get(context)
        // If e or its message is null, the value logged is "Unknown error".
        val params = hashMapOf(
            "type" to skinType,
            "message" to (e?.message ?: "Unknown error")
        )
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        analytics.logger().logEvent(bundle, "on_get_skins_error")
    }

}
