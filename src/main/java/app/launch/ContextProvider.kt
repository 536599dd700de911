package app.launch

import android.content.Context

/** Gives the context of the screen that shows dialogs and starts activities. */
interface ContextProvider {
    val activityContext: Context
}
