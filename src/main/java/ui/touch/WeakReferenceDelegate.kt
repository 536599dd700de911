/*
 * Property delegate that holds its value only weakly, so reading returns null once the object has
 * been garbage collected.
 */
package ui.touch

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class WeakReferenceDelegate<T> : ReadWriteProperty<Any?, T?> {

    private var reference: WeakReference<T>? = null

    public override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return reference?.get()
    }

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null clears the reference.
        reference = value?.let { WeakReference(it) }
    }
}
