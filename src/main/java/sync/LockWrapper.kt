/*
 * Adapts a java.util.concurrent Lock to LockHandle, defaulting to a new ReentrantLock; lock stays
 * overridable while unlock is final.
 */
package sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

public open class LockWrapper constructor(public val lock: Lock) : LockHandle {

    public constructor() : this(ReentrantLock())

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        // With a ReentrantLock, unlocking from a thread that does not hold it throws
        // IllegalMonitorStateException.
        lock.unlock()
    }
}
