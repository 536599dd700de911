/** Stand-in for a layout library's list of parsed colours. */
package values

class ColorObject(val colors: List<Int>)
