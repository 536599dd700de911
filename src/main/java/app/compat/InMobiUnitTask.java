package app.compat;

/**
 * selector 0 runs the first call on target; any other value runs the second.
 */
public final class InMobiUnitTask implements Runnable {
    public final int selector;
    public final com.inmobi.media.m1_2 target;

    public InMobiUnitTask(com.inmobi.media.m1_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                com.inmobi.media.m1_2.d(this.target);
                return;
            default:
                com.inmobi.media.m1_2.g(this.target);
                return;
        }
    }
}
