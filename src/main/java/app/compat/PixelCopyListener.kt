/*
 * Forwards the PixelCopy result code, together with the shared boolean holder and its owner, to a
 * single call.
 */
package app.compat

import android.view.PixelCopy
import com.inmobi.media.sa_2
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    val flag: Ref.BooleanRef,
    val owner: sa_2
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        sa_2.a(flag, owner, result)
    }
}
