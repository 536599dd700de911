/*
 * Two placements, top and bottom, each with a lowercase label.
 */
package ads.config

enum class Position(val label: String) {
    TOP("top"), BOTTOM("bottom")
}
