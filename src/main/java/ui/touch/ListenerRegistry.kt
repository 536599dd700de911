/*
 * Holds listener maps, and removal locks the list and drops the first equal entry.
 */
package ui.touch

public class ListenerRegistry public constructor(public val listeners: MutableList<Map<*, *>> = ArrayList()) {

    public fun removeListener(listener: Map<*, *>) {
        synchronized(listeners) { listeners.remove(listener) }
    }

}
