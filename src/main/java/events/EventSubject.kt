package events

import androidx.lifecycle.MutableLiveData

/** Events that the app's screens observe; emit may be called from any thread. */
class EventSubject<T> : MutableLiveData<T>() {
    /**
     * postValue lets any thread emit. Values posted before the main thread runs collapse to the
     * last one.
     */
    fun emit(value: T) = postValue(value)
}
