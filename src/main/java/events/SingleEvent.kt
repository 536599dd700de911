package events

/** A one-shot event: each sent value is handed to the observers once. */
class SingleEvent<T> : livedata.SingleLiveEvent<T>() {
    /**
     * postValue reaches setValue on the main thread, so the one-shot flag is raised there.
     */
    fun send(value: T) = postValue(value)
}
