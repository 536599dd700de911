/*
 * Serializable holder of fixed settings: mode 1, four true flags, a 3000 ms timeout and an
 * optional Activity class, null by default.
 */
package settings;

import android.app.Activity;

import java.io.Serializable;

public final class AppSettings implements Serializable {

  public final int mode = 1;
  public final boolean enabled = true;
  public final boolean animated = true;
  public final boolean cancelable = true;
  public final boolean visible = true;
  public final int timeoutMillis = 3000;
  public Class<? extends Activity> targetActivity = null;

}
