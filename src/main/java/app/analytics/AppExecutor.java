/*
 * A thread pool with no behavior of its own. Its one constructor passes the core and maximum pool
 * sizes, the idle keep-alive time and unit, and the work queue unchanged to ThreadPoolExecutor.
 */
package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutor extends ThreadPoolExecutor {
    public AppExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

}
