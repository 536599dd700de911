package spec

/** Stand-in for an unknown library's lock description, which provider.LockedFactory takes. */
interface LockSpec
