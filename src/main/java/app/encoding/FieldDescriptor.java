/*
 * Holds a field name and a map of extra properties keyed by class. equals and hashCode both
 * compare the name and the whole map, so two descriptors with the same name but different
 * properties are unequal.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // The descriptor gets the shared empty, unmodifiable map, so properties cannot be added to
        // it later.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof FieldDescriptor)) {
            return false;
        }

        final FieldDescriptor that = (FieldDescriptor) object;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // For name "id" with no properties, the hash is 31 times "id".hashCode() plus 0, since an
        // empty map hashes to 0.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                "}";
    }
}
