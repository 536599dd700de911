package app.data.repo

import coins.CoinsConfig
import kotlinx.coroutines.flow.Flow

/**
 * Feature switches and values that the app reads from remote configuration.
 */
interface AppConfig {

  fun isCoinDailyRewardDisabled(): Boolean
  /**
   * Nullable here, but the remote-config implementation always returns a value.
   */
  fun getDeveloperId(): String?
  fun isMoreAppsEnabled(): Boolean
  fun isLanguageAllTimeEnabled(): Boolean
  fun isPremiumDisabled(): Boolean
  fun isRecommendationBottomSheetEnabled(): Boolean

  /**
   * Only show at the first opening
   */
  fun isIntroductionFirstOpenEnabled(): Boolean

  fun isIntroductionAllTimeEnabled(): Boolean

  fun getCoinsConfig(): Flow<CoinsConfig?>
  /**
   * @return amount of coin that will be rewarded in daily.
   * @value 1 default
   */
  fun getCoinDailyRewardAmount(): Int
  fun isInternalMoreAppsEnabled(): Boolean

  fun isLanguageFirstOpenEnabled(): Boolean
}
