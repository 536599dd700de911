package defaults;

import app.provider.CancelProvider;
import app.provider.NoOpCanceller;

/** Stand-in for the ad SDK's default cancel provider: each canceller it hands out does nothing. */
public final class DefaultCancelProvider implements CancelProvider {
    @Override
    public NoOpCanceller newCanceller() {
        return new NoOpCanceller();
    }
}
