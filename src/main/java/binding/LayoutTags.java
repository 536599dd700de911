package binding;

import android.util.SparseIntArray;

/** Reads the layout that a data binding root tag names, for the module mappers' getLayoutId. */
public final class LayoutTags {
    private LayoutTags() {
    }

    /**
     * A tag reads "layout/&lt;name&gt;_0"; the name is looked up among the module's layouts (its R.layout
     * class), and only a layout the module's mapper owns counts. Any other tag gives 0.
     */
    public static int layoutId(Class<?> layouts, SparseIntArray owned, String tag) {
        try {
            // substring(7, length - 2) drops "layout/" and "_0", so "layout/main_0" gives "main".
            // A tag that is too short throws and gives 0.
            int id = layouts.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return owned.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }
}
