package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

import cursor.adapter.CursorAdapterBase;
import cursor.adapter.CursorFilter;

/** Stand-in for AppCompat's SuggestionsAdapter (shrunk name): the search suggestions that a CursorFilter queries. */
public abstract class p1_2 extends CursorAdapterBase implements CursorFilter.FilterOwner {
    /** The search view the suggestions drop down from. */
    public View n;
    public SearchableInfo o;

    /** The text a suggestion row puts in the query field. */
    public abstract CharSequence c(Cursor cursor);

    /** The suggestions for a query. */
    public abstract Cursor g(SearchableInfo searchable, String query);

    /** Shows newCursor and closes the cursor it replaces. */
    public void b(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null && old != newCursor) {
            old.close();
        }
    }
}
