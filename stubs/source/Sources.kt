package source

/** Stand-in for an unknown library's listener sources, which sync.ComponentFactory takes by reference. */
interface Sources {
    interface SourceRef
}
