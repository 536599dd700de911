/** Stand-in for a shrunk consumer of unknown origin. */
package p5

interface e_2 {
    fun accept(t: Any)
}
