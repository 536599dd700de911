package screen

/** The view model of a screen that hosts the premium UI: the base that ScreenHost bounds its type by. */
typealias ScreenViewModel = app.ui.base.BaseViewModel
