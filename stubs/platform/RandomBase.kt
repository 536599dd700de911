package platform

import kotlin.random.Random

/** Stand-in for the Kotlin stdlib's internal AbstractPlatformRandom: a Kotlin Random drawing from a java.util.Random. */
abstract class RandomBase : Random() {
    abstract val random: java.util.Random

    /** The top [bitCount] bits of the next int; 0 when [bitCount] is 0. */
    override fun nextBits(bitCount: Int): Int = (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
