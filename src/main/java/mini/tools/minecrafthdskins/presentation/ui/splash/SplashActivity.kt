package mini.tools.minecrafthdskins.presentation.ui.splash

import android.annotation.SuppressLint
import app.launch.BaseSplashActivity
import app.launch.BaseViewModel
import app.launch.StatusBarStyle
import mini.moon.ads.AdsManager
import mini.tools.minecrafthdskins.R
import n1.c_2
import nl.SplashViewModel

/**
 * Lint is suppressed because this activity serves as its own launch screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {
    // Resolved from the DI container against this activity's view model store
    override val viewModel: BaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        a.a_2.n(this, SplashViewModel::class, {
            pm.a_2(viewModelStore, this as? c_2)
        }, null) as SplashViewModel
    }

    override fun getStatusBarColorRes(): Int? = R.color.primary_background

    override fun getStatusBarStyle(): StatusBarStyle = StatusBarStyle.DARK

    /**
     * Keeps the base banner behaviour and also starts the "native_home" native ad load, bounded by
     * a timeout.
     */
    override fun showBannerAd() {
        super.showBannerAd()
        AdsManager.getInstance(this)
            .loadNativeWithTimeout(this, "native_home")
    }
}
