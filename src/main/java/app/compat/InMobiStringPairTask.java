package app.compat;

import com.inmobi.media.g6_2;

/**
 * selector picks the call; first and second are passed in that order, not in constructor order.
 */
public final class InMobiStringPairTask implements Runnable {
    public final int selector;
    public final g6_2 target;
    public final String first;
    public final String second;

    public InMobiStringPairTask(g6_2 target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                g6_2.b(this.target, this.first, this.second);
                return;
            default:
                g6_2.d(this.target, this.first, this.second);
                return;
        }
    }
}
