/*
 * Base activity that brings locale, ads, the status bar and error dialogs into every screen that
 * extends it. The language from the Koin-provided LocaleManager is applied when the base context
 * is attached. On older releases it is applied again before super.onCreate, and it is remembered
 * so onResume can restart the activity if the language has changed since. Closing goes through
 * finish, which either finishes a task root directly or routes through an interstitial before
 * running the shared exit transition. Dialog calls use the DialogHost defaults, and the common
 * error is a tagged DialogFragment whose result triggers an optional callback.
 */
package app.launch

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import commonerror.CommonErrorDialogFragment
import locale.LocaleManager
import app.ads.view.ConfigBackedAdapter
import mini.moon.ads.AdsManager
import mini.moon.common.error.CommonError
import mini.moon.iapv4.R
import org.koin.android.ext.android.get
import uj.StatusBarHelper
import ads.config.AdManager
import java.util.Locale

/**
 * MASTER ACTIVITY - Auto handles locale apply & context cho mọi Activity con.
 */
abstract class BaseActivity : AppCompatActivity(), DialogHost, ContextProvider , LoadingHost {
    /**
     * Resolved from Koin on first read, which happens during construction when currentLocale is
     * initialised, so it is usable in attachBaseContext before onCreate.
     */
    val localeManager: LocaleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocaleManager>()
    }
    // Biến lưu trạng thái ngôn ngữ khi Activity được tạo
    private var currentLocale: String = localeManager.language

    /**
     * Shows a CommonErrorDialogFragment carrying a fresh CommonError under arg_common_error,
     * tagged with the fragment's class name so this method and hideCommonError can find it again.
     * backLabel runs when the dialog posts a result on common_error_request_key, and the result
     * bundle itself is ignored.
     */
    fun showCommonErrorDialog(
        backLabel: (() -> Unit)? = null
    ) {
        val fragmentManager = supportFragmentManager

        val commonError = CommonError()

        val existingFragment =
            fragmentManager.findFragmentByTag(
                CommonErrorDialogFragment::class.java.name
            )

        // If that dialog is already visible, nothing new is shown and the listener from the
        // earlier call stays registered.
        if (existingFragment?.isVisible == true) return

        val fragment = CommonErrorDialogFragment()

        fragment.arguments =
            Bundle().apply {
                putParcelable(
                    "arg_common_error",
                    commonError
                )
            }

        fragment.show(
            fragmentManager,
            CommonErrorDialogFragment::class.java.name
        )

        // Registered with this activity as lifecycle owner, so delivery waits until it is started.
        // A later call replaces the listener for the same key, so only the newest backLabel runs.
        fragmentManager.setFragmentResultListener(
            "common_error_request_key",
            this
        ) { _, _ ->
            backLabel?.invoke()
        }
    }

    /**
     * Same dialog without a callback, so a result only closes it.
     */
    override fun showCommonError() {
        showCommonErrorDialog(null)
    }

    /**
     * Looks the dialog up by the same tag and does nothing if none is found.
     * dismissAllowingStateLoss lets it close even after the activity state has been saved.
     */
    override fun hideCommonError() {
        val fragment =
            supportFragmentManager.findFragmentByTag(
                CommonErrorDialogFragment::class.java.name
            )

        (fragment as? CommonErrorDialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Forwards every argument unchanged to the DialogHost default implementation, and
     * showDialogText below does the same.
     */
    override fun showDialogRes(
        @StringRes titleRes: Int,
        @StringRes message: Int,
        @StringRes buttonRes: Int,
        onClickListener: () -> Unit,
        @StringRes secondButtonRes: Int?,
        secondClickListener: () -> Unit,
        @StringRes thirdButtonRes: Int?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) = super.showDialogRes(
        titleRes,
        message,
        buttonRes,
        onClickListener,
        secondButtonRes,
        secondClickListener,
        thirdButtonRes,
        thirdClickListener,
        cancelable
    )


    override fun showDialogText(
        titleText: String?,
        messageText: String,
        buttonText: String,
        onClickListener: () -> Unit,
        secondButtonText: String?,
        secondClickListener: () -> Unit,
        thirdButtonText: String?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) = super.showDialogText(
        titleText,
        messageText,
        buttonText,
        onClickListener,
        secondButtonText,
        secondClickListener,
        thirdButtonText,
        thirdClickListener,
        cancelable
    )


    /**
     * A null base is passed straight through. Otherwise, on Android 7.0 and 7.1 the chosen
     * language is written into the base resources' configuration and applied as an override
     * configuration, and any exception there is swallowed so startup continues. Then the context
     * returned by applyLanguageForActivity becomes the real base context.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(null)
            return
        }

        // Áp dụng cấu hình ngôn ngữ cho máy Android 7.0 / 7.1
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                val config = newBase.resources.configuration
                config.setLocale(Locale(localeManager.language))
                applyOverrideConfiguration(config)
            } catch (e: Exception) {
                // Bỏ qua
            }
        }

        val safeContext = localeManager.applyLanguageForActivity(newBase)
        super.attachBaseContext(safeContext)
    }

    /**
     * Always true here, so showInterstitialAd advances the counter on every call unless a subclass
     * overrides this.
     */
    override val isAdEnabled: Boolean
        get() = true

    /**
     * Placement key used by this activity for interstitial ad.
     * Override in subclass to use a placement key.
     */
    override val adPlacement: String?
        get() = null


    /**
     * With the default true, finish sends every non-root activity through an interstitial.
     */
    override fun shouldShowAd(): Boolean = true


    /**
     * There are three paths. A task root finishes at once with its exit transition and no ad.
     * Otherwise, when shouldShowAd is true, the activity finishes only inside the interstitial
     * callback. In the remaining case showInterstitialAd advances the counter and the activity
     * finishes immediately. For the placement, an adPlacement of "x" that AdManager reports
     * enabled is used as is, while null or a disabled unit falls back to "full_back".
     */
    override fun finish() {
        if (isTaskRoot) {
            finishWithAnimation()
        } else if (shouldShowAd()) {
            // Dùng AdsManager để hiện quảng cáo theo placement key
            val key = adPlacement?.takeIf { AdManager.getInstance(this).isUnitEnabled(it) } ?: "full_back"

            AdsManager.getInstance(this).showInterstitialAd(this, Runnable {
                // super.finish goes straight to AppCompatActivity, so this override and its ad
                // logic are not entered again; the transition is chosen the same way as in
                // finishWithAnimation.
                super.finish()
                if (getSlideDirection() == SlideDirection.VERTICAL) {
                    overridePendingTransition(R.anim.nothing, R.anim.slide_down)
                } else {
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            }, key, false)
        } else {
            showInterstitialAd()
            super.finish()

            if (getSlideDirection() == SlideDirection.VERTICAL) {
                overridePendingTransition(R.anim.nothing, R.anim.slide_down)
            } else {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }
    /**
     * Finishes without any ad and picks the exit transition. VERTICAL slides this screen down
     * while the screen beneath stays still, and HORIZONTAL slides it out to the right as the
     * previous screen comes in from the left.
     */
    override fun finishWithAnimation() {
        super.finish()

        if (getSlideDirection() == SlideDirection.VERTICAL) {
            overridePendingTransition(
                R.anim.nothing,
                R.anim.slide_down
            )
        } else {
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
    }
    /**
     * Get status bar color resource. Return null to use default.
     */
    open fun getStatusBarColorRes(): Int? = null

    /**
     * Get status bar style. Return null to use default.
     */
    open fun getStatusBarStyle(): StatusBarStyle? = null

    /**
     * Check if activity should be full screen. Override to true to hide system bars.
     */
    open fun isFullScreen(): Boolean = false

    /**
     * Exposes the activity itself to ContextProvider callers.
     */
    override val activityContext: Context get() = this

    /**
     * Drives both the enter transition in onCreate and every exit transition in this class.
     */
    open fun getSlideDirection(): SlideDirection {

        return SlideDirection.HORIZONTAL
    }
    /**
     * Only advances the AdManager counter when isAdEnabled is true; it does not display an ad
     * itself.
     */
    override fun showInterstitialAd() {
        if (isAdEnabled) {
            AdManager.getInstance(this).increment()
        }
    }


    /**
     * Order matters here. The enter transition, the full-screen window feature and the status bar
     * are set before super.onCreate, and the window feature must be requested before any content
     * view, which BaseBindingActivity sets only after this method returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (getSlideDirection() == SlideDirection.VERTICAL) {
            overridePendingTransition(
                R.anim.slide_up,        // Màn mới
                R.anim.nothing             // Giữ màn cũ
            )
        } else {
            overridePendingTransition(
                R.anim.animation_slide_from_right,
                R.anim.animation_slide_to_left
            )
        }
// Full Screen Logic — tách biệt với Status Bar
        if (isFullScreen()) {
            supportRequestWindowFeature(
                Window.FEATURE_NO_TITLE
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

// Status Bar styling — chạy độc lập với Full Screen
        when (getStatusBarStyle()) {
            // LIGHT adds the light-status-bar flag to the existing flags on API 23 and up, using
            // StatusBarHelper below that. The colour comes from getStatusBarColorRes, and a null
            // there gives Color.TRANSPARENT.
            StatusBarStyle.LIGHT -> {
                val colorRes = getStatusBarColorRes()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.decorView?.let {
                        it.systemUiVisibility =
                            it.systemUiVisibility or
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    StatusBarHelper.setLightStatusBar(this, true)
                }

                window?.statusBarColor =
                    colorRes?.let { ContextCompat.getColor(this, it) }
                        ?: Color.TRANSPARENT
            }

            StatusBarStyle.DARK -> {
                val colorRes = getStatusBarColorRes()

                // DARK replaces all existing flags with a stable full-screen layout so content
                // draws behind the bar, then turns the light style off. This assignment drops any
                // flags set earlier.
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                StatusBarHelper.setLightStatusBar(this, false)

                window?.statusBarColor =
                    colorRes?.let { ContextCompat.getColor(this, it) }
                        ?: Color.TRANSPARENT
            }

            else -> {
                // No styling applied
            }
        }

        // Áp dụng ngôn ngữ cho máy dưới Android 7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android 7.0 the language is applied directly to this activity.
            LocaleManager.applyLocale(
                this,
                localeManager.language
            )
        }

        // Lưu ngôn ngữ hiện tại để kiểm tra khi quay lại
        currentLocale = localeManager.language

        super.onCreate(savedInstanceState)

        // Quan sát LiveData và chuyển sự kiện cho callback của Activity
        val adapter : ConfigBackedAdapter = ConfigBackedAdapter()
        // Events from ConfigBackedAdapter are observed for this activity's lifecycle and passed to
        // an ActivityRefCallback wrapping this activity.
        val delegate = ActivityRefCallback(this)
        adapter.observe(this, ContextProviderObserver(delegate))


    }

    /**
     * Compares the language remembered in onCreate with the current one. For example, if the
     * activity was created with "en" and the language is now "vi", it finishes without an ad and
     * restarts with its original intent, so attachBaseContext applies the new language. The zero
     * transition requested after startActivity is meant to make the swap instant.
     */
    override fun onResume() {
        super.onResume()

        // Kiểm tra xem ngôn ngữ người dùng có thay đổi so với lúc mới tạo không
        val languageChanged = currentLocale != localeManager.language

        if (languageChanged) {
            finishWithAnimation()

            // Khởi động lại Activity với Intent ban đầu
            startActivity(intent)

            // Tắt animation để màn hình nhảy mượt mà
            overridePendingTransition(0, 0)
        }
    }
}
