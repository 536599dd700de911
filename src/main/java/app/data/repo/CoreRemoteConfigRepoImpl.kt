/*
 * Answers the app's feature switches and coin settings from remote config, with local fallbacks.
 * Most flags are direct boolean reads; the developer ID falls back to a string resource and the
 * daily reward amount falls back to 1. getCoinsConfig takes its JSON from remote config, then from
 * an asset file, then from a built-in default. It then drops coin items that cannot be offered
 * right now and fills in store prices where billing supplies them, emitting one value per
 * collection.
 */
package app.data.repo

import ads.config.AdManager
import analytics.AnalyticsLogger
import android.content.Context
import app.remoteconfig.RemoteConfig
import billing.BillingRepository
import coins.CoinItem
import coins.CoinsConfig
import com.google.gson.Gson
import util.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import mini.moon.ads.AdsHolder
import mini.moon.core.R
import mini.moon.core.data.entity.coin.CoinType

class CoreRemoteConfigRepoImpl(
  private val applicationContext: Context,
  private val remoteConfig: RemoteConfig,
  private val billingRepository: BillingRepository,
) : AppConfig {

  companion object {
    private const val KEY_IS_DISABLED_PREMIUM = "is_disabled_premium"
    private const val KEY_IS_ENABLED_RECOMMENDATION_BOTTOM_SHEET = "is_enabled_recommendation_bottom_sheet"
    private const val KEY_IS_ENABLED_INTRODUCTION_FIRST_OPEN = "is_enabled_introduction_first_open"
    private const val KEY_IS_ENABLED_INTRODUCTION_ALL_TIME = "is_enabled_introduction_all_time"
    private const val KEY_DEVELOPER_ID = "developer_id"
    private const val KEY_IS_ENABLED_MORE_APPS = "is_enabled_more_apps"
    private const val KEY_GET_COINS_CONFIG = "get_coins_config"
    private const val KEY_COIN_DAILY_REWARD_AMOUNT = "coin_daily_reward_amount"
    private const val KEY_IS_DISABLED_COIN_DAILY_REWARD = "is_disabled_coin_daily_reward"
    private const val KEY_IS_ENABLED_INTERNAL_MORE_APPS = "is_enabled_internal_more_apps"
    private const val KEY_IS_ENABLED_LANGUAGE_FIRST_OPEN = "is_enabled_language_first_open"
    private const val KEY_IS_ENABLED_LANGUAGE_ALL_TIME = "is_enabled_language_all_time"

    /**
     * A getter, so each use builds a new one-item config holding an ad coin worth 1; it is the
     * result whenever no JSON is found or anything fails.
     */
    private val DEFAULT_VALUE_GET_COINS_CONFIG: CoinsConfig
      get() = CoinsConfig(
        listOf(
          CoinItem(
            id = "coin_0",
            image = "https://drive.google.com/uc?export=download&id=EXAMPLE_FILE_ID",
            amount = 1,
            priority = 0,
            productId = "",
            type = CoinType.AD
          )
        )
      )
  }

  /**
   * Reads the asset file named by the ad config's defaultGetCoinsConfig and returns null when that
   * name is null or blank. An unset ad config or a missing asset throws, and getCoinsConfig
   * catches that.
   */
  private fun readAssetConfig(): String? {
    val configPath = AdsHolder.adConfig!!.defaultGetCoinsConfig
    if (configPath.isNullOrBlank()) return null
    return applicationContext.assets.open(configPath).bufferedReader().use { it.readText() }
  }

  override fun isCoinDailyRewardDisabled(): Boolean = remoteConfig.getBoolean(KEY_IS_DISABLED_COIN_DAILY_REWARD)

  /**
   * Example: a remote value of "  " is blank, becomes null, and the bundled R.string.developer_id
   * is returned instead.
   */
  override fun getDeveloperId(): String {
    return remoteConfig.getString(KEY_DEVELOPER_ID).ifBlank { null }
      ?: applicationContext.getString(R.string.developer_id)
  }

  override fun isMoreAppsEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_MORE_APPS)
  override fun isLanguageAllTimeEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_LANGUAGE_ALL_TIME)
  override fun isPremiumDisabled(): Boolean = remoteConfig.getBoolean(KEY_IS_DISABLED_PREMIUM)
  override fun isRecommendationBottomSheetEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_RECOMMENDATION_BOTTOM_SHEET)
  override fun isIntroductionFirstOpenEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_INTRODUCTION_FIRST_OPEN)
  override fun isIntroductionAllTimeEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_INTRODUCTION_ALL_TIME)

  override fun getCoinsConfig(): Flow<CoinsConfig?> = FlowUtils.wrap(flow {
    // The value is worked out first and emitted after the try, so a collector's own failure is not
    // caught here as a config error.
    val result = try {
      // Remote config wins; the asset is read only when the remote string is blank.
      val json = remoteConfig.getString(KEY_GET_COINS_CONFIG).ifBlank { null } ?: readAssetConfig()
      if (json.isNullOrBlank()) {
        DEFAULT_VALUE_GET_COINS_CONFIG
      } else {
        val config = Gson().fromJson(json, CoinsConfig::class.java)
        // Example: with items of type AD, UNSUPPORTED and one other type, and the reward_coin
        // placement off, only the third item is left, priced if billing allows.
        val items = config.items.mapNotNull { item ->
          if (item.type == CoinType.AD) {
            // Ad coins are listed only while the rewarded coin placement is enabled
            if (AdManager.getInstance(applicationContext).isUnitEnabled("reward_coin")) item else null
          } else if (item.type != CoinType.UNSUPPORTED) {
            // Billing errors keep the item as it came from the config
            try {
              // The price is read only when this first lookup yields true; a null or blank price
              // leaves the item unchanged.
              if (billingRepository.priceFlow(item.productId).first()) {
                val price = billingRepository.billingDataSource.priceFlow(item.productId).first()
                if (!price.isNullOrBlank()) CoinItem.withPrice(item, price) else item
              } else {
                item
              }
            } catch (e: Throwable) {
              item
            }
          } else {
            null
          }
        }
        config.copy(items = items)
      }
    } catch (e: Throwable) {
      // Any other exception from reading, parsing or filtering ends here: it is logged and the
      // default config is emitted instead of the flow failing.
      AnalyticsLogger.logEvent(applicationContext, "on_get_coins_config_error", e, null)

      DEFAULT_VALUE_GET_COINS_CONFIG
    }
    emit(result)
  })

  /**
   * Zero or negative values fall back to 1; for example, 5 gives 5 and -2 gives 1.
   */
  override fun getCoinDailyRewardAmount(): Int = remoteConfig.getLong(KEY_COIN_DAILY_REWARD_AMOUNT).run {
    if (this <= 0) null else this
  }?.toInt() ?: 1

  override fun isInternalMoreAppsEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_INTERNAL_MORE_APPS)
  override fun isLanguageFirstOpenEnabled(): Boolean = remoteConfig.getBoolean(KEY_IS_ENABLED_LANGUAGE_FIRST_OPEN)
}
