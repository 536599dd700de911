/** Stand-in for BidMachine's AdCOM protobuf descriptor: it describes no enum types. */
package com.explorestack.protobuf.adcom

object AdcomProto {
    class Descriptor(val enumTypes: List<Any>)

    @JvmStatic
    fun getDescriptor(): Descriptor = Descriptor(emptyList())
}
