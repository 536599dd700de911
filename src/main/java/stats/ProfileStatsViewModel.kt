package stats

import app.launch.BaseViewModel
import app.skins2.SkinService

/** The view model of the profile's skin statistics, over the skins repository. */
class ProfileStatsViewModel(private val skinRepo: SkinService) : BaseViewModel()
