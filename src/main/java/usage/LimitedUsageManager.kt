package usage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.remoteconfig.RemoteConfig

/** The free-use quota of the limited features (downloads): the defaults, the remote amounts and the remaining count kept in preferences. */
class LimitedUsageManager(context: Context, remoteConfig: () -> RemoteConfig) {

    /** A feature's free amount at first use and the amount a reward gives back. */
    class Limit(val initialAmount: Int, val rewardAmount: Int)

    /**
     * Both are lazy: the remote config and the preferences file open on first use only.
     */
    val remoteConfig: Lazy<RemoteConfig> = lazy(remoteConfig)
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE) }
    val defaultLimits: Map<String, Limit> = mapOf("download" to Limit(initialAmount = 3, rewardAmount = 3))

    /**
     * A missing key reads 1, so before anything is stored the limit is not reached.
     */
    fun isLimitReached(): Boolean = preferences.value.getInt(KEY_DOWNLOAD_REMAIN, 1) <= 0

    /** Takes one use from [remaining] and stores what is left; false when none is left. */
    fun tryConsume(remaining: MutableLiveData<Int>): Boolean {
        // An unset value counts as none left.
        val left = remaining.value ?: 0
        if (left <= 0) return false
        // setValue works only on the main thread. With 3 left, live data and preferences both
        // become 2.
        remaining.value = left - 1
        preferences.value.edit().putInt(KEY_DOWNLOAD_REMAIN, left - 1).apply()
        return true
    }

    companion object {
        const val KEY_DOWNLOAD_REMAIN = "pref_download_remain_amount"
    }
}
