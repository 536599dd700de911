package app.compat;

import com.inmobi.media.g6_2;

/**
 * selector 0 runs the first call on target; any other value runs the second.
 */
public final class InMobiTask implements Runnable {
    public final int selector;
    public final g6_2 target;

    public InMobiTask(g6_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                g6_2.b(this.target);
                return;
            default:
                g6_2.a(this.target);
                return;
        }
    }
}
