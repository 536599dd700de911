/** Stand-in for the media3 copy inside BidMachine, extractor types. */
package io.bidmachine.media3.extractor

interface SeekMap

interface ExtractorsFactory
