package app.launch

/** The direction a screen slides in and out. */
enum class SlideDirection { HORIZONTAL, VERTICAL }
