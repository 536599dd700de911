/** Stand-in for a shrunk AppLovin internal built with a kind number: it only keeps the number. */
package com.applovin.impl.sdk.ad

class m_2(val kind: Int)
