package app.compat;

import com.inmobi.media.g6_2;

/**
 * selector 0 runs the first call; any other value runs the second, with first and second in that order.
 */
public final class InMobiAlternateStringPairTask implements Runnable {
    public final int selector;
    public final g6_2 target;
    public final String first;
    public final String second;

    public InMobiAlternateStringPairTask(g6_2 target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                g6_2.c(this.target, this.first, this.second);
                return;
            default:
                g6_2.e(this.target, this.first, this.second);
                return;
        }
    }
}
