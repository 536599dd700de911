/** Stand-in for a transport library's payload encoding (renamed). */
package codec

data class Encoding(val name: String)
