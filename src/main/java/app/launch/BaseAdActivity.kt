/*
 * Gives each subclass a single fragment container. Ads observe the activity's lifecycle, and the
 * fragment from createInitialFragment fills the container.
 */
package app.launch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import mini.moon.ads.AdsManager
import mini.moon.common.R

/** An activity that hosts one screen, the fragment that [createInitialFragment] gives. */
abstract class BaseAdActivity<VM : BaseViewModel> : BaseActivity() {

    abstract fun createInitialFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code; its id must match the one the transaction below uses.
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        AdsManager.getInstance(this).registerLifecycleObservers(this)
        // After a re-creation, the fragment manager restores the fragment itself, so a new one
        // would stack on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, createInitialFragment()).commit()
        }
    }
}
