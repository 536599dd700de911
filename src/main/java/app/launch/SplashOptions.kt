package app.launch

/** How the splash screen leaves: straight to the main screen, or through the first-run screens. */
class SplashOptions(val openMainDirectly: Boolean = false)
