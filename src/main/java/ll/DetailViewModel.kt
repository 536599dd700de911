package ll

import androidx.lifecycle.LiveData

/** What the launcher screen's binding reads from its view model: whether an install is running. */
interface DetailViewModel {
    /**
     * Read-only here; the implementing view model owns the mutable source.
     */
    val isLoading: LiveData<Boolean>
}
