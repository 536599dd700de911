/** Stand-in for a layout library's shared default data object. */
package data

object DataDefaults
