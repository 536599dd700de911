/*
 * Declares a two-method lock contract, implemented here by LockWrapper and NoOpLock.
 */
package sync

public interface LockHandle {
    fun lock()
    fun unlock()
}
