package app.launch

/** How the status bar is drawn over a screen: dark content on a light bar, or light on dark. */
enum class StatusBarStyle { DARK, LIGHT }
