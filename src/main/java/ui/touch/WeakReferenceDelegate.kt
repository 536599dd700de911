package ui.touch

import java.lang.ref.WeakReference
import le.PropertyDelegate
import pe.PropertyRef

public class WeakReferenceDelegate<T> : PropertyDelegate<Any, T> {

    private var reference: WeakReference<T>? = null

    /**
     * Returns null if null was set or the referent has been garbage collected.
     */
    public override fun getValue(thisRef: Any?, property: PropertyRef<*>): T? {
        return reference?.get()
    }

    public override fun setValue(thisRef: Any?, property: PropertyRef<*>, value: T?) {
        // Setting null drops the reference instead of wrapping null.
        reference = value?.let { WeakReference(it) }
    }
}
