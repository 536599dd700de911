/** Stand-in for a layout library's unit type that AdContext lists: no members are called. */
package units

class AdUnit
