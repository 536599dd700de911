package app.provider;

import defaults.DefaultValue;

/**
 * Supplies cancellers. The return type is NoOpCanceller, so cancelling does nothing.
 */
public interface CancelProvider {
    static DefaultValue DEFAULT = new DefaultValue();

    NoOpCanceller newCanceller();
}
