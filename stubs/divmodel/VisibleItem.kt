/** Stand-in for a layout library's internal model of a visible item (renamed). */
package divmodel

class VisibleItem
