/*
 * Menu item kinds keyed by wire label; lookup returns null for unknown labels.
 */
package app.model

enum class MenuItemType(val label: String) {
    FUNCTION("function"),
    WEB("web"),
    APP("app"),
    UNSUPPORTED("unsupported");

    companion object {
        fun find(label: String?) = entries.firstOrNull { it.label == label }
    }
}
