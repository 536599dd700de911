package nl

import app.launch.BaseViewModel

/** The view model of the splash screen. */
class SplashViewModel : BaseViewModel()
