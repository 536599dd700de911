/** Stand-in for a shrunk AppLovin internal built with a kind number: it keeps the number and, as the JSON parser's default validator, accepts every value. */
package com.applovin.impl.sdk.ad

class m_2(val kind: Int) : jsonparser.ValueValidator {
    override fun h(value: Any) = true
}
