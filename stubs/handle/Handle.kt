package handle

/** Stand-in for an unknown library's handle types, which provider.LockedFactory builds. */
interface Handle {
    interface LockedAdapter
}
