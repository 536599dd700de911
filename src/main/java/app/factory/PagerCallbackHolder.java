/*
 * Holds in final fields a PagerController, a PagerTransform and its Callback, a request router, a
 * dispatcher, three float values and a SparseArray of tabs. All are set once by its only
 * constructor. With no methods, it just carries these references as given.
 */
package app.factory;

import android.util.SparseArray;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.Dispatcher;
import app.net.RequestRouter;
import app.ui.PagerTransform;

public final class PagerCallbackHolder {

    public final RequestRouter router;

    public final Dispatcher dispatcher;

    public final PagerTransform transformer;

    public final float padding;

    public final float offset;

    public final float spacing;

    public final PagerTransform.Callback callback;

    /**
     * Raw SparseArray, so element types are not checked at compile time.
     */
    public final SparseArray tabs;

    public final PagerController owner;

    public PagerCallbackHolder(PagerController owner, PagerTransform transformer, RequestRouter router, Dispatcher dispatcher, float padding, float offset, float spacing, PagerTransform.Callback callback, SparseArray tabs) {
        this.owner = owner;
        this.transformer = transformer;
        this.router = router;
        this.dispatcher = dispatcher;
        this.padding = padding;
        this.offset = offset;
        this.spacing = spacing;
        this.callback = callback;
        this.tabs = tabs;
    }
}
