/** Stand-in for a layout library's render state that AdContext holds: no members are called. */
package render

class RenderState
