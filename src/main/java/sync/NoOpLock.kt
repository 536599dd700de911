/*
 * Provides a shared LockHandle whose lock and unlock calls do nothing at all.
 */
package sync

public object NoOpLock : LockHandle {
    final override fun lock() {}
    final override fun unlock() {}
}
