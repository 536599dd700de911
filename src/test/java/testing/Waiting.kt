package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] gives a value, while the app works on its own threads; fails after 20 s. */
fun <T : Any> waitFor(done: () -> T?): T {
    // The deadline is wall time, since the awaited work runs on real threads.
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // null means not done yet; the first non-null value is returned.
        done()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
