/** Stand-in for kotlin-reflect's graph traversal: the neighbours of a node. */
package graph

class Traversal {
    interface NeighborProvider {
        fun mapSupertypes(node: Any?): Iterable<Any?>?
    }
}
