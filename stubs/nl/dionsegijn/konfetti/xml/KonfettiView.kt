/** Stand-in for Konfetti's view (konfetti-xml needs konfetti-core, which the registry does not serve): draws the particle systems in b. */
package nl.dionsegijn.konfetti.xml

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import confetti.ConfettiParticleSystem

class KonfettiView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The running particle systems; add one and invalidate to start it. */
    @JvmField
    val b = ArrayList<ConfettiParticleSystem>()

    private val paint = Paint()
    private var lastFrame = 0L

    override fun onDraw(canvas: Canvas) {
        val now = SystemClock.uptimeMillis()
        val seconds = if (lastFrame == 0L) 0f else (now - lastFrame) / 1000f
        lastFrame = now
        b.forEach { it.render(canvas, width, height, seconds, paint) }
        b.removeAll { it.isDone }
        if (b.isEmpty()) lastFrame = 0L else invalidate()
    }
}
