package app.unity;

import androidx.appcompat.app.s_2;

public final class UnityScarKey {
    public final String key;

    /**
     * The key is built once, from the fixed "UnityScar" prefix and the given name.
     */
    public UnityScarKey(String name) {
        this.key = s_2.r("UnityScar", name);
    }
}
