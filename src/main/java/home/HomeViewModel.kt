/*
 * Holds the home screen's two lists as LiveData: a row of trending skins and a menu of shortcut
 * items. Both are filled during construction. The skin row starts as five loading placeholders. A
 * coroutine then fetches the trending page off the main thread and replaces them with at most ten
 * mapped skins on each success. The menu merges remotely configured items with four built-in
 * defaults, and falls back to the defaults alone when the remote list is empty or reading it
 * throws. The inherited loading flag follows whether the latest emission is Loading, and errors go
 * to TrendingErrorLogger.
 */
package home

import analytics.AnalyticsLogger
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.launch.BaseViewModel
import app.model.MenuItemType
import app.recommendation.mapper.RecommendationMapper
import app.recommendation.mapper.SkinUiMapper
import app.skins2.AppConfig
import app.skins2.SkinService
import crash.CrashReporter
import hdskins.minecraft.pe.free.R
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import gl.SkinItem
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import result.CallbackResult
import result.mapResult

/**
 * homeUiModelMapper is not kept as a property; it is used only inside init for string resources,
 * config access and mapping.
 */
class HomeViewModel(
    private val skinRepo: SkinService,
    private val skinUiModelMapper: SkinUiMapper,
    private val remoteConfigRepo: AppConfig,
    homeUiModelMapper: RecommendationMapper
) : BaseViewModel() {

    /**
     * Starts with five placeholders and is overwritten with the first ten mapped skins on every
     * successful emission.
     */
    public val skinsLiveData: MutableLiveData<List<SkinUiModel>>
    /**
     * Set once during init; no code in this class updates it afterwards.
     */
    public val menuItemsLiveData: MutableLiveData<List<SkinItem>>

    init {
        // Each placeholder gets a random unique id, an empty title and thumbnail, a fully opaque
        // random RGB colour and isLoading = true, so the row has shape before data arrives.
        val placeHolderUiModels = List(5) {
            SkinUiModel(
                id = UUID.randomUUID().toString(),
                title = "",
                thumbnailUrl = "",
                backgroundColor = Color.argb(
                    255,
                    Random.nextInt(256),
                    Random.nextInt(256),
                    Random.nextInt(256),
                ),
                isLoading = true,
            )
        }
        skinsLiveData = MutableLiveData(placeHolderUiModels)

        // All four defaults are FUNCTION items with isRemote = false, and their data strings are
        // what the merge below compares against remote items.
        val defMenuItems =
            arrayListOf<SkinItem>().apply {
                add(
                    SkinItem(
                        UUID.randomUUID().toString(),
                        MenuItemType.FUNCTION,
                        title = homeUiModelMapper.context.getString(R.string.home_all_skins),
                        thumbnailUrl = "https://drive.google.com/uc?export=download&id=12ZmN9sc5lqWRbgJFO0Kwp3WBNZDRjbmX",
                        data = "all_skins",
                        isRemote = false,
                    )
                )
                add(
                    SkinItem(
                        UUID.randomUUID().toString(),
                        MenuItemType.FUNCTION,
                        title = homeUiModelMapper.context.getString(R.string.home_latest_skins),
                        thumbnailUrl = "https://drive.google.com/uc?export=download&id=1w05Y8t8dJkPHgDA4U1n1hSeI9LERE1aN",
                        data = "New",
                        isRemote = false,
                    )
                )
                add(
                    SkinItem(
                        UUID.randomUUID().toString(),
                        MenuItemType.FUNCTION,
                        title = homeUiModelMapper.context.getString(R.string.home_top_100),
                        thumbnailUrl = "https://drive.google.com/uc?export=download&id=15ZPYjBl8Wb7kUfzfi3ybGjoO2tGCCL71",
                        data = "Top 100",
                        isRemote = false,
                    )
                )
                add(
                    SkinItem(
                        UUID.randomUUID().toString(),
                        MenuItemType.FUNCTION,
                        title = homeUiModelMapper.context.getString(R.string.home_trending),
                        thumbnailUrl = "https://drive.google.com/uc?export=download&id=1f6DLcBHQjfp1CsQdu9oUdP0lNVxAxYgJ",
                        data = "Trending",
                        isRemote = false,
                    )
                )
            }

        menuItemsLiveData = MutableLiveData(
            try {
                // Reading or mapping the remote config can throw; the catch below turns any
                // Throwable into the default list.
                val remoteMenuItems: List<SkinItem> =
                    homeUiModelMapper.mapList(homeUiModelMapper.remoteConfigRepo.homeMenuItems)

                if (remoteMenuItems.isNotEmpty()) {
                    arrayListOf<SkinItem>()
                        .apply {
                            addAll(remoteMenuItems)

                            // Missing default items go to the front, keeping their original order
                            defMenuItems.reversed().forEach { defItem ->
                                val anyMatching = any { remoteItem ->
                                    remoteItem.type == defItem.type && remoteItem.data == defItem.data
                                }
                                // Matching uses only type and data, so a remote item with the same
                                // pair suppresses the default even if its title differs; e.g.
                                // defaults A, B, C, D with remote [B, X] give [A, C, D, B, X].
                                if (!anyMatching) {
                                    add(0, defItem)
                                }
                            }
                        }
                } else {
                    // An empty remote list yields exactly the four defaults.
                    defMenuItems
                }
            } catch (t: Throwable) {
                // Failures are reported under on_get_home_menu_items_error, and the screen still
                // gets the defaults.
                AnalyticsLogger.logError(
                    CrashReporter.instance!!,
                    "on_get_home_menu_items_error",
                    t,
                    null
                )

                defMenuItems
            }
        )

        // flowOn moves only the fetch and the mapping onto IO. collect stays in viewModelScope's
        // main-thread context, which is what makes setValue legal, and the collection is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            skinRepo
                .fetchSkinsPage("Trending", 100)
                .mapResult {
                    skinUiModelMapper.mapList(it)
                }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    val isLoading = result is CallbackResult.Loading
                    // Any non-Loading emission, success or error, clears the flag that
                    // SkinClickFunction checks before acting on taps.
                    setLoading(isLoading)

                    result.onSuccess {
                        // Only the first ten mapped skins are shown; a shorter list is shown
                        // whole, and an empty one clears the placeholders.
                        skinsLiveData.setValue(
                            it.take(10)
                        )
                    }
                    // An error leaves skinsLiveData unchanged, so placeholders stay if no success
                    // came first.
                    result.onError(TrendingErrorLogger)
                }
        }
    }
}
