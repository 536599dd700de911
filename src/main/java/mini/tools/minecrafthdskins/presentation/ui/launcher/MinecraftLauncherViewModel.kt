/*
 * Backs a skin detail screen that installs a skin into the game or saves it to the gallery, gating
 * both behind a size/purchase check and a stored download counter. Each request records its action
 * in pendingAction, runs isExceededLimitSize, then consumes a download; a failed consume raises
 * limitExceededFlag, which onRewarded clears before refilling the counter and retrying. The
 * purchase observer started in init replays pendingAction whenever the purchased set contains
 * "skin". skinState holds the current skin and is read by nearly every method.
 */
package mini.tools.minecrafthdskins.presentation.ui.launcher

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import hdskins.minecraft.pe.free.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mini.tools.minecrafthdskins.data.worker.MakeSkinPack
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import action.InstallMode
import ti.Analytics
import app.MiniApplication
import app.launch.BaseViewModel
import billing.BillingRepository
import app.skins2.AppConfig
import livedata.SingleLiveEvent
import app.recommendation.mapper.SkinUiMapper
import app.remoteconfig.RemoteConfig
import app.skins2.SkinService
import androidx.lifecycle.LiveData
import ll.DetailViewModel
import usage.LimitedUsageManager
import utils.ImageSaver

class MinecraftLauncherViewModel(
    skin: SkinUiModel,
    skinBitmap: Bitmap,
    skinUiModelMapper: SkinUiMapper,
    skinRepo: SkinService,
    remoteConfigRepo: RemoteConfig,
    billingRepository: BillingRepository,
    limitedUsageManager: LimitedUsageManager,
    coreRemoteConfigRepo: AppConfig
) : BaseViewModel(), DetailViewModel {

    private val skinBitmap: Bitmap = skinBitmap
    private val skinUiModelMapper: SkinUiMapper = skinUiModelMapper
    private val skinRepository: SkinService = skinRepo
    private val remoteConfigRepository: RemoteConfig = remoteConfigRepo
    private val billingRepository: BillingRepository = billingRepository
    private val limitedUsageManager: LimitedUsageManager = limitedUsageManager
    private val coreRemoteConfigRepository: AppConfig = coreRemoteConfigRepo
    val skinState: MutableLiveData<SkinUiModel> = MutableLiveData(skin)
    val refreshEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<String>()
    val statusMessage = MutableLiveData<String>("")
    override val isLoading: LiveData<Boolean> get() = loadingEvent
    val isLimitReached = MutableLiveData(limitedUsageManager.isLimitReached())

    /**
     * Reward size: a positive remote "download_reward_amount", else the default limit's
     * rewardAmount, else 3, and never below 1; for example, remote 0 with no default gives 3.
     */
    val downloadLimit: Int = run {
        val remoteLimit = limitedUsageManager.remoteConfig.value
                .getLong("download" + "_reward_amount")
                .takeIf { it > 0 }
                ?.toInt()
        val remoteConfig = remoteLimit
            ?: limitedUsageManager.defaultLimits["download"]?.rewardAmount
            ?: 3
        max(remoteConfig, 1)
    }
    /**
     * Starts from the saved remaining count, falling back to a positive remote initial amount, the
     * default initialAmount, or 3, and is clamped at 0; with nothing saved or configured it is 3.
     */
    private val remainingDownloads: MutableLiveData<Int> = run {
        val prefTool = limitedUsageManager.preferences.value
        val initialAmount = limitedUsageManager.remoteConfig.value
            .getLong("download" + "_initial_amount")
            .takeIf { it > 0 }
            ?.toInt()
        val initialValue = initialAmount
            ?: limitedUsageManager.defaultLimits["download"]?.initialAmount
            ?: 3
        val maxInitial = max(initialValue, 0)
        MutableLiveData(
            max(
                prefTool
                    .getInt("pref_download_remain_amount", maxInitial),
                0
            )
        )
    }
    val limitExceededEvent = SingleLiveEvent<Unit>()
    /**
     * Set only when a consume fails, so onRewarded grants a reward just once per failure.
     */
    private val limitExceededFlag = AtomicBoolean(false)
    private var pendingAction: InstallMode? = null
    /**
     * Fixed at construction, so every gallery save from this instance passes the same timestamp.
     */
    val timestamp: String = run {
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US)
        formatter.format(Date())
    }

    init {
        // Collection runs for the whole life of viewModelScope.
        viewModelScope.launch {
            observePurchasedSkin()
        }
    }

    /**
     * True only when a purchase is still required. Skins absent from the cached list must also
     * reach the configured size limit; cached skins skip straight to the unlock and purchase
     * checks.
     */
    private suspend fun isExceededLimitSize(): Boolean {
        if (coreRemoteConfigRepository.isUnlimited()) {
            return false
        }
        val model = getSkin()
        val limitSize = remoteConfigRepository.getBasicAccountLimitSize()
        // Paid skins skip the size check
        if (model.id !in skinRepository.getCachedSkins()) {
            if (limitSize == null || limitSize <= 0.0) {
                return false
            }

            // Only sizes ending in " mb" (any case) count: "12,5 MB" becomes "12.5" and then 12.5,
            // while any other unit or an unparsable number means not exceeded.
            val size = model.size.takeIf { it.endsWith(" mb", ignoreCase = true) }
                ?.dropLast(" mb".length)
                ?.replace(",", ".")
                ?.toDoubleOrNull()
                ?: return false
            // A size equal to the limit counts as reaching it: with a limit of 10.0, a 10.0 mb
            // skin goes on to the purchase check.
            if (!(size >= limitSize)) {
                return false
            }
        }
        if (getSkin().isUnlocked) {
            return false
        }
        return billingRepository.isPurchaseRequired("skin").first() == true
    }

    fun getSkin(): SkinUiModel {
        // skinState starts with the constructor's skin, so this holds unless null is later set.
        return skinState.value!!
    }

    fun installSkin() {
        val context = MiniApplication.instance!!

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks the system to kill the game's background processes before the pack is built.
        am.killBackgroundProcesses("com.mojang.minecraftpe")

        Toast.makeText(context, R.string.preparing_skin, Toast.LENGTH_SHORT).show()

        val model = getSkin()
        val bitmaps = arrayListOf(skinBitmap)

        // Builds the pack off the main thread on a new single-thread executor for each call,
        // which ends once the pack is built.
        Executors.newSingleThreadExecutor().run {
            execute {
                MakeSkinPack.makeSkinPack(bitmaps, context, model.id, "HD Skins")
            }
            shutdown()
        }
    }

    /**
     * Marks the skin installed: the repository write runs in a coroutine, while the refresh event
     * and state copy happen at once without waiting for it.
     */
    fun onInstallSuccess() {
        viewModelScope.launch {
            skinRepository.installSkin(SkinUiMapper.toEntityModel(getSkin()))
        }
        refreshEvent.value = Unit

        skinState.setValue(
            getSkin().copy(
                isInstalled = true
            )
        )

        // Analytics
        val context = MiniApplication.instance!!
        // Event parameters are the skin's own plus the device API level, each copied into the
        // Bundle as a string.
        val params = getSkin().toEventParams().apply {
            put("api_version", Build.VERSION.SDK_INT.toString())
        }
        Analytics.get(context)
            .logger()
            .logEvent(Bundle().apply {
                params.forEach {
                    putString(it.key, it.value)
                }
            }, "on_install_skin_success")
    }

    fun requestInstallSkin() {
        viewModelScope.launch {
            pendingAction = InstallMode.INSTALL
            // Past the size check, one download is consumed; on failure the flag and event let the
            // UI offer a rewarded ad whose callback is onRewarded.
            if (!isExceededLimitSize()) {
                if (limitedUsageManager.tryConsume(remainingDownloads)) {
                    installSkin()
                } else {
                    limitExceededFlag.set(true)
                    limitExceededEvent.value = Unit
                }
                return@launch
            }

            // Reached only when a purchase is required; the first message from the billing flow is
            // shown.
            messageEvent.setValue(
                billingRepository.getPurchaseMessage("skin").first()
            )
        }
    }

    fun requestSaveToGallery() {
        viewModelScope.launch {
            // Mirrors requestInstallSkin, recording the gallery action so a reward or purchase
            // resumes it.
            pendingAction = InstallMode.GALLERY
            if (!isExceededLimitSize()) {
                if (limitedUsageManager.tryConsume(remainingDownloads)) {
                    saveToGallery()
                } else {
                    limitExceededFlag.set(true)
                    limitExceededEvent.value = Unit
                }
                return@launch
            }

            messageEvent.setValue(
                billingRepository.getPurchaseMessage("skin").first()
            )
        }
    }

    /** Gives the reward's downloads after a watched rewarded ad and resumes the action that hit the limit. */
    fun onRewarded() {
        // getAndSet clears the flag, so a reward that arrives without a prior failed consume, or a
        // second one, changes nothing.
        if (!limitExceededFlag.getAndSet(false)) return
        // With 0 left and a limit of 3 this stores 3; the retry below then consumes one, leaving
        // 2.
        val left = (remainingDownloads.value ?: 0) + downloadLimit
        remainingDownloads.value = left
        limitedUsageManager.preferences.value.edit().putInt(LimitedUsageManager.KEY_DOWNLOAD_REMAIN, left).apply()
        // The retry repeats the full size, purchase and download checks.
        when (pendingAction) {
            InstallMode.INSTALL -> requestInstallSkin()
            InstallMode.GALLERY -> requestSaveToGallery()
            else -> Unit
        }
    }

    /**
     * Does no limit check itself; the request methods and the purchase observer decide when it
     * runs.
     */
    fun saveToGallery() {
        val model = getSkin()
        val context = MiniApplication.instance!!

        Executors.newSingleThreadExecutor().run {
            execute {
                ImageSaver.saveToGallery(context, model.name, skinBitmap, timestamp)
            }
            shutdown()
        }
    }

    private suspend fun observePurchasedSkin() {
        // The state flow yields its current set first, so a skin already purchased logs the event
        // at once; with pendingAction still null, nothing else runs.
        billingRepository.billingDataSource.purchasedProducts.asStateFlow().collect { productIDs ->
            if ("skin" in productIDs) {
                // Analytics
                val context = MiniApplication.instance!!
                val params = skinState.value?.toEventParams()
                Analytics.get(context)
                    .logger()
                    .logEvent(Bundle().apply {
                        params?.forEach {
                            putString(it.key, it.value)
                        }
                    }, "skin_purchase_successfully")

                // pendingAction is never cleared, so each later emission that contains "skin"
                // repeats the last action without the size or download checks.
                when (pendingAction) {
                    InstallMode.INSTALL -> {
                        installSkin()
                    }
                    InstallMode.GALLERY -> {
                        saveToGallery()
                    }
                    else -> Unit
                }
            }
        }
    }
}
