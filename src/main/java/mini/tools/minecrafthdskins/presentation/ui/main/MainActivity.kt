/*
 * Main screen activity whose only customization is starting on HomeFragment as its initial
 * fragment.
 */
package mini.tools.minecrafthdskins.presentation.ui.main

import androidx.fragment.app.Fragment
import app.launch.BaseAdActivity
import app.launch.MainViewModel
import home.HomeFragment

class MainActivity : BaseAdActivity<MainViewModel>(){
    override fun createInitialFragment(): Fragment = HomeFragment()

}
