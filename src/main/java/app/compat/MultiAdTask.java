/*
 * Defers one of three five-argument calls into a Runnable, picking the call by a selector set at
 * construction. The five fields are stored untyped and are cast to the chosen call's parameter
 * types only when run() executes. A mismatch between selector and arguments therefore surfaces
 * then as ClassCastException, not at construction. No field changes after construction.
 */
package app.compat;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.h2_2$b_2$a;
import com.yandex.mobile.ads.impl.ay0;
import com.yandex.mobile.ads.impl.ef1;
import com.yandex.mobile.ads.impl.p11;
import com.yandex.mobile.ads.impl.r5_2;
import com.yandex.mobile.ads.impl.s11;

import io.bidmachine.unified.UnifiedBannerAdCallback;

public final class MultiAdTask implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The selector is the last parameter but is assigned first; the other fields keep the order in
     * which every branch passes them.
     */
    public MultiAdTask(Object first, Object second, Object third, Object fourth, Object fifth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 each pick one call; any other value, including negatives, runs the
        // default branch.
        switch (this.selector) {
            case 0:
                h2_2$b_2$a.a((h2_2$b_2$a) this.first, (f2_2) this.second, (Handler) this.third, (h2_2.b_2) this.fourth, (WebView) this.fifth);
                return;
            case 1:
                // In this branch the fifth field supplies the instance type as the final argument.
                ay0.d((r5_2) this.first, (p11) this.second, (s11) this.third, (ef1) this.fourth, (ay0) this.fifth);
                return;
            default:
                io.bidmachine.ads.networks.vungle.a_2.b((io.bidmachine.ads.networks.vungle.a_2) this.first, (UnifiedBannerAdCallback) this.second, (Context) this.third, (io.bidmachine.ads.networks.vungle.d_2) this.fourth, (com.vungle.ads.u_2) this.fifth);
                return;
        }
    }
}
