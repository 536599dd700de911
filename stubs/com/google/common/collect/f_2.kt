/** Stand-in for a shrunk Guava immutable map (the copy inside an ad SDK): a name only. */
package com.google.common.collect

class f_2
