/*
 * Holds a fixed list of the numbers one to seven, exposed read-only, plus the remote config the
 * fragment reads.
 */
package app.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.launch.BaseViewModel
import app.skins2.AppConfig

class GuideViewModel(val remoteConfigRepo: AppConfig) : BaseViewModel() {

   private val privateNumbers = MutableLiveData<MutableList<Int>>(mutableListOf(1, 2, 3, 4, 5, 6, 7))
   val numbers : LiveData<MutableList<Int>> get() = privateNumbers

}
