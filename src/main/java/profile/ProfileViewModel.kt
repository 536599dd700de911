package profile

import app.launch.BaseViewModel
import app.skins2.SkinService

/** The view model of the profile screen, over the skins repository. */
class ProfileViewModel(private val repo: SkinService) : BaseViewModel()
