/*
 * One shared Handler on the main looper, for posting to the UI thread.
 */
package ui.touch

import android.os.Handler
import android.os.Looper

public object MainHandler {

    public final val mainHandler: Handler = Handler(Looper.getMainLooper())

}
