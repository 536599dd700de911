package app.compat;

/**
 * n 0 runs the first call on target; any other value runs the second.
 */
public final class InMobiUnitTask implements Runnable {
    public final int n;
    public final com.inmobi.media.m1_2 target;

    public InMobiUnitTask(com.inmobi.media.m1_2 target, int n) {
        this.n = n;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                com.inmobi.media.m1_2.d(this.target);
                return;
            default:
                com.inmobi.media.m1_2.g(this.target);
                return;
        }
    }
}
