/*
 * Packs one of two three-argument calls into a Runnable so it can be posted and run later. The
 * selector chosen at construction decides which call runs, and the two untyped references plus the
 * int are cast and passed on only when run() fires.
 */
package app.compat;

import com.inmobi.media.ib_2;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class IndexedDispatchTask implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    public final int count;

    /**
     * The constructor takes count, first, second, selector, which differs from the argument order
     * used in run().
     */
    public IndexedDispatchTask(int count, Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.count = count;
    }

    @Override
    public final void run() {
        // Any selector other than 0 runs the DRM dispatcher branch.
        switch (this.selector) {
            case 0:
                // first and second must hold the types cast here, or run() throws
                // ClassCastException.
                com.inmobi.media.m1_2.a((com.inmobi.media.m1_2) this.first, (ib_2) this.second, this.count);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, this.count);
                return;
        }
    }
}
