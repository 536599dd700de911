package cursor.adapter;

import android.database.Cursor;

/** Stand-in for AndroidX CursorAdapter's state: the cursor an adapter shows. */
public abstract class CursorHost {
    public Cursor cursor;
}
