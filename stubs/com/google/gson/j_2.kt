package com.google.gson

/** Stand-in for kotlinx.coroutines' internal UndeliveredElementException (shrunk name, moved by the shrinker). */
class j_2(message: String, cause: Throwable) : RuntimeException(message, cause)
