/*
 * newIntent packs the fragment's class name, its arguments, the status bar colour and style, and
 * the interstitial key into extras. onCreate rebuilds the fragment from those extras on a fresh
 * start only, and the overrides read the status bar and the placement back from the same extras
 * whenever the base activity asks for them.
 */
package mini.moon.core.presentation.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.launch.BaseActivity
import app.launch.StatusBarStyle
import mini.moon.common.R

/**
 * Hosts one fragment, given by class with its arguments, under the given status bar colour and style;
 * leaving it shows the interstitial of the given key.
 */
class IntentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code with the id that the transaction below targets.
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        // After a recreation, the fragment manager restores the fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            // The activity must be started with newIntent's fragment extra; without it, the !!
            // throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            // A null bundle leaves the fragment without arguments.
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        }
    }

    /**
     * newIntent writes 0 for no colour, so 0 reads back as null: colorRes = null is stored as 0
     * and returned as null.
     */
    override fun getStatusBarColorRes(): Int? = intent.getIntExtra(EXTRA_STATUS_BAR_COLOR, 0).takeIf { it != 0 }

    /**
     * The enum's name is written by newIntent and read back with valueOf; without the extra, the
     * style is null.
     */
    override fun getStatusBarStyle(): StatusBarStyle? = intent.getStringExtra(EXTRA_STATUS_BAR_STYLE)?.let(StatusBarStyle::valueOf)

    /**
     * Null when newIntent was given no screen key.
     */
    override val adPlacement: String?
        get() = intent.getStringExtra(EXTRA_INTERSTITIAL_KEY)

    companion object {
        private const val EXTRA_FRAGMENT = "extra_fragment"
        private const val EXTRA_ARGUMENTS = "extra_arguments"
        private const val EXTRA_STATUS_BAR_COLOR = "extra_status_bar_color"
        private const val EXTRA_STATUS_BAR_STYLE = "extra_status_bar_style"
        private const val EXTRA_INTERSTITIAL_KEY = "extra_interstitial_key"

        /** The intent that shows [fragment] with [bundle]; [screen] is the interstitial key on leaving it. */
        fun newIntent(
            context: Context,
            fragment: Class<out Fragment>,
            bundle: Bundle? = null,
            colorRes: Int? = null,
            statusBarStyle: StatusBarStyle? = null,
            screen: String? = null
        ): Intent = Intent(context, IntentActivity::class.java)
            .putExtra(EXTRA_FRAGMENT, fragment.name)
            .putExtra(EXTRA_ARGUMENTS, bundle)
            .putExtra(EXTRA_STATUS_BAR_COLOR, colorRes ?: 0)
            .putExtra(EXTRA_STATUS_BAR_STYLE, statusBarStyle?.name)
            .putExtra(EXTRA_INTERSTITIAL_KEY, screen)
    }
}
