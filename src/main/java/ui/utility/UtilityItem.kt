package ui.utility

/** One row of the utility menu: its icon, its text and the tag that its click is handled by. */
data class UtilityItem(val iconRes: Int, val title: String, val tag: String)
