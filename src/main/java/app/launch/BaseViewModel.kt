package app.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Base of the app's view models: the loading and error events that their screen shows. */
open class BaseViewModel : ViewModel() {
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Throwable>()

    val loadingEvent: LiveData<Boolean> get() = loading
    val errorEvent: LiveData<Throwable> get() = error

    open fun setLoading(loading: Boolean) {
        // Uses postValue, so any thread may call it. Quick successive posts deliver only the last
        // value.
        this.loading.postValue(loading)
    }

    fun setError(error: Throwable) {
        this.error.postValue(error)
    }

    /** Ends the loading and reports the error. */
    fun handleError(error: Throwable) {
        // Loading ends before the error is posted.
        setLoading(false)
        setError(error)
    }
}
