/*
 * Wraps one of four static no-argument calls in a Runnable, with the call fixed by the selector
 * given at construction.
 */
package app.compat;

import com.inmobi.media.g5_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.o3_2;
import com.vungle.ads.internal.executor.e_2;

/**
 * selector picks one static call; values above 2 all run the last one.
 */
public final class StaticTaskRunnable implements Runnable {
    public final int selector;

    public StaticTaskRunnable(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        // Negative selectors also fall to the default branch, just as values above 2 do.
        switch (this.selector) {
            case 0:
                g5_2.c();
                return;
            case 1:
                h2_2.a();
                return;
            case 2:
                o3_2.E();
                return;
            default:
                e_2.b();
                return;
        }
    }
}
