/** Stand-in for a shrunk value of unknown origin that is serialized to bytes. */
package o8

class b_2
