package r8;

import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Firebase Remote Config's parameter reader (shrunk name): activated values, then defaults. */
public class c_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The values fetched and activated: none, as nothing is fetched. */
    public final Cache c = new Cache();
    /** The defaults: none, as the app sets none and falls back to its own. */
    public final Cache d = new Cache();

    /** Tells listeners that a fetched value was read; none are registered. */
    public void b(Container container, String key) {
    }

    public static Container c(Cache cache) {
        return cache.container;
    }

    public static String d(Cache cache, String key) {
        Container container = c(cache);
        if (container == null) return null;
        try {
            return container.b.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Stand-in for a config cache: the container it holds, if any. */
    public static final class Cache {
        Container container;
    }

    /** Stand-in for a config container: its values. */
    public static final class Container {
        public final JSONObject b = new JSONObject();
    }
}
