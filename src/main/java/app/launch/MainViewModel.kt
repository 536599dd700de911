package app.launch

/** The view model of the main screen's host activity. */
class MainViewModel : BaseViewModel()
