/*
 * Runs a cursor query on the Filter's worker thread through its owner, then passes any new cursor
 * back to that owner when results are published. The owner must be both a p1_2 and a CursorHost,
 * because every method here casts it to one of them.
 */
package cursor.adapter;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.p1_2;

public final class CursorFilter extends Filter {

  public FilterOwner adapter;

  @Override
  public final CharSequence convertResultToString(Object result) {
    return ((p1_2) adapter).c((Cursor) result);
  }

  @Override
  public final FilterResults performFiltering(CharSequence constraint) {
    p1_2 owner = (p1_2) adapter;
    // A null constraint is queried as an empty string.
    String filterText = constraint == null ? "" : constraint.toString();
    Cursor cursor = null;
    View anchor = owner.n;
    // only query while the owning view is actually shown
    if (anchor.getVisibility() == View.VISIBLE && anchor.getWindowVisibility() == View.VISIBLE) {
      try {
        cursor = owner.g(owner.o, filterText);
        if (cursor != null) {
          cursor.getCount(); // forces the query to run here
        }
      } catch (RuntimeException e) {
        cursor = null;
      }
    }
    FilterResults results = new FilterResults();
    if (cursor != null) {
      results.count = cursor.getCount();
      results.values = cursor;
    } else {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  @Override
  public final void publishResults(CharSequence constraint, FilterResults results) {
    FilterOwner owner = adapter;
    // The owner's current cursor is read here so it can be compared with the new result.
    Cursor old = ((CursorHost)owner).cursor;
    Object newObj = results.values;
    // A null result or the same cursor object leaves the owner untouched, so a failed or skipped
    // query keeps the current list.
    if (newObj != null && newObj != old) {
      Cursor newCursor = (Cursor) newObj;
      ((p1_2)owner).b(newCursor);
    }
  }

  public interface FilterOwner {
  }
}
