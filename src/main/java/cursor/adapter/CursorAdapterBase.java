/*
 * Adds two layout resource ids and a LayoutInflater to CursorHost for subclasses to fill in.
 */
package cursor.adapter;

import android.view.LayoutInflater;

public abstract class CursorAdapterBase extends CursorHost {

  public int layoutRes;
  public int dropDownLayoutRes;
  public LayoutInflater inflater;

}
