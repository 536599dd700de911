package app.launch

import android.app.Activity
import java.lang.ref.WeakReference

/** The base activity's side of ConfigBackedAdapter's events; it holds the activity without keeping it alive. */
class ActivityRefCallback(activity: Activity) {
    /**
     * Check for null before use; the activity may already have been collected.
     */
    val activity = WeakReference(activity)
}
