/** Stand-in for BidMachine's request parameters: price floors and custom parameters, kept. */
package io.bidmachine

class PriceFloorParams {
    val floors = ArrayList<Double>()

    fun addPriceFloor(price: Double) = apply { floors.add(price) }
}

class CustomParams {
    val params = HashMap<String, String>()

    fun addParam(key: String, value: String) = apply { params[key] = value }
}
