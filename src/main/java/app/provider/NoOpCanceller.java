/*
 * A Cancellable whose cancel() does nothing, so calling it has no effect.
 */
package app.provider;

import task.Cancellable;

public final class NoOpCanceller implements Cancellable {
    @Override
    public void cancel() {
    }
}
