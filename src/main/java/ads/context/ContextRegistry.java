/*
 * Holds a Context, a Service provider and an initially empty raw HashMap cache; it has no
 * behaviour of its own.
 */
package ads.context;

import android.content.Context;

import providers.Provider;
import services.Service;

import java.util.HashMap;

public final class ContextRegistry {
  public final Context context;
  public final Provider<Service> provider;
  public final HashMap cache = new HashMap();

  public ContextRegistry(Context context, Provider<Service> provider) {
    this.context = context;
    this.provider = provider;
  }
}
