/*
 * Splash activity that gives the base splash flow its view model, status-bar colour and dark
 * style, and an extra native ad request.
 */
package mini.tools.minecrafthdskins.presentation.ui.splash

import android.annotation.SuppressLint
import app.launch.BaseSplashActivity
import app.launch.BaseViewModel
import app.launch.StatusBarStyle
import mini.moon.ads.AdsManager
import mini.tools.minecrafthdskins.R
import nl.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity() {
    // Resolved from the DI container against this activity's view model store
    override val viewModel: BaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SplashViewModel>()
    }

    override fun getStatusBarColorRes(): Int? = R.color.primary_background

    override fun getStatusBarStyle(): StatusBarStyle = StatusBarStyle.DARK

    override fun showBannerAd() {
        super.showBannerAd()
        // After the base banner handling runs, the native_home native ad is requested with a
        // timeout through the shared AdsManager instance.
        AdsManager.getInstance(this)
            .loadNativeWithTimeout(this, "native_home")
    }
}
