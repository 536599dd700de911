package app.model

/** A rectangle of a skin texture: its left and top edges and its size, in pixels. */
data class Dimensions(val x: Int, val y: Int, val width: Int, val height: Int)
