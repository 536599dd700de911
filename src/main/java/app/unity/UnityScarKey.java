/*
 * Holds one key built by putting "UnityScar" in front of the given name; a null name yields
 * "UnityScarnull".
 */
package app.unity;

public final class UnityScarKey {
    public final String key;

    public UnityScarKey(String name) {
        this.key = "UnityScar" + name;
    }
}
