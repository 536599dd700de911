/** Stand-in for a shrunk error of unknown origin. */
package rc

class e_2(message: String? = null) : Exception(message)
