/*
 * Backs RandomBase with ThreadLocalRandom, fetched on each access so every calling thread uses its
 * own generator.
 */
package random

import platform.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomSource internal constructor(): RandomBase() {
    /**
     * from is inclusive and until is exclusive; from >= until throws IllegalArgumentException.
     */
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override val random: Random get() = ThreadLocalRandom.current()
}
