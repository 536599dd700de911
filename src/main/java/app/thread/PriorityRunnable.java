/*
 * Wraps a task so that the thread executing it drops to Android background priority first.
 */
package app.thread;

/** Runs the wrapped task at background thread priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // This changes the calling thread's priority and is not reset afterwards, so a reused pool
        // thread stays at background priority.
        android.os.Process.setThreadPriority(
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
