package app.tls.socket

import java.lang.reflect.Method

/** Holds up to three reflectively looked-up methods, any of which may be missing. */
class OptionalMethods(
    val primaryMethod: Method?,
    val secondaryMethod: Method?,
    val tertiaryMethod: Method?
)
