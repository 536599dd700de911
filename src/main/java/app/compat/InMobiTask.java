package app.compat;

import com.inmobi.media.g6_2;

/**
 * n 0 runs the first call on target; any other value runs the second.
 */
public final class InMobiTask implements Runnable {
    public final int n;
    public final g6_2 target;

    public InMobiTask(g6_2 target, int n) {
        this.n = n;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                g6_2.b(this.target);
                return;
            default:
                g6_2.a(this.target);
                return;
        }
    }
}
