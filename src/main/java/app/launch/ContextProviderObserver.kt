package app.launch

import androidx.lifecycle.Observer

/** Observes ConfigBackedAdapter for the activity behind [delegate]; its events carry nothing to act on. */
class ContextProviderObserver(val delegate: ActivityRefCallback) : Observer<Unit> {
    /**
     * Each event is ignored; Unit carries no data.
     */
    override fun onChanged(value: Unit) {}
}
