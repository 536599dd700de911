/*
 * Declares a shared default provider and a factory method for NoOpCanceller objects.
 */
package app.provider;

import defaults.DefaultCancelProvider;

public interface CancelProvider {
    static DefaultCancelProvider DEFAULT = new DefaultCancelProvider();

    NoOpCanceller newCanceller();
}
