package app.compat;

import com.inmobi.media.g6_2;

/**
 * selector 0 runs the first call; any other value runs the second, each with the same target and string.
 */
public final class InMobiStringTask implements Runnable {
    public final int selector;
    public final g6_2 target;
    public final String value;

    public InMobiStringTask(g6_2 target, String value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                g6_2.b(this.target, this.value);
                return;
            default:
                g6_2.c(this.target, this.value);
                return;
        }
    }
}
