package app.ads.view

import androidx.lifecycle.LiveData

/** The events that the base activity observes through its callback; nothing in the app posts one yet. */
class ConfigBackedAdapter : LiveData<Unit>()
