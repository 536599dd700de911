/** Stand-in for a shrunk function of unknown origin. */
package xb

interface n_2 {
    fun apply(t: Any): Any
}
