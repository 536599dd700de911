package fe

/** Stand-in for the Kotlin stdlib's internal JDK7PlatformImplementations, the base of compat.PlatformCompat. */
open class CompatBase
