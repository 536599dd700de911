/** Stand-in for Konfetti's party settings and particle system (konfetti-core is not served by the registry). */
package confetti

import android.graphics.Canvas
import android.graphics.Paint
import emitter.EmitterConfig
import kotlin.random.Random

sealed class ParticleSize(val scale: Double) {
    class Custom(scale: Double) : ParticleSize(scale)
}

class PartyParams(val colors: List<Int>, val shapes: ParticleSize, val emitterConfig: EmitterConfig)

/** Emits particles of the party's colours from the top edge while its duration lasts; they fall and drift. */
class ConfettiParticleSystem(private val party: PartyParams) {
    private class Particle(var x: Float, var y: Float, val vx: Float, var vy: Float, val color: Int)

    private val particles = ArrayList<Particle>()
    private var elapsed = 0f
    private var toEmit = 0f

    val isDone get() = elapsed * 1000 >= party.emitterConfig.duration && particles.isEmpty()

    fun render(canvas: Canvas, width: Int, height: Int, seconds: Float, paint: Paint) {
        elapsed += seconds
        if (elapsed * 1000 < party.emitterConfig.duration) {
            toEmit += seconds / party.emitterConfig.rate
            while (toEmit >= 1) {
                toEmit--
                val color = party.colors[Random.nextInt(party.colors.size)] or 0xFF000000.toInt()
                // Each particle starts at a random x on the top edge with a random drift, unlike
                // Konfetti, which emits from the party's position within its angle and spread.
                particles.add(Particle(Random.nextFloat() * width, 0f, Random.nextFloat() * 200 - 100, Random.nextFloat() * 200, color))
            }
        }
        val size = (40 * party.shapes.scale).toFloat()
        particles.removeAll { it.y > height }
        for (p in particles) {
            p.vy += 400 * seconds
            p.x += p.vx * seconds
            p.y += p.vy * seconds
            paint.color = p.color
            canvas.drawRect(p.x, p.y, p.x + size, p.y + size, paint)
        }
    }
}
