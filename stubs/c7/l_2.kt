/** Stand-in for a shrunk media-library state class (package `c7`) handed to the media3 copy inside BidMachine. */
package c7

class l_2
