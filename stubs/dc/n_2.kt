/** Stand-in for a shrunk error handler of unknown origin. */
package dc

interface n_2 {
    fun a(e: rc.e_2)
}
