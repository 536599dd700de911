package app.launch

import android.content.Context
import ui.dialog.LoadingDialog
import java.lang.ref.WeakReference

/** Gives the context of the screen that shows dialogs and starts activities, and shows its loading dialog. */
interface ContextProvider {
    val activityContext: Context

    /** Shows the screen's loading dialog, one per screen context. */
    fun showLoading() {
        // Dialogs are keyed by the context's identity hash. A call while that context's dialog is
        // showing does nothing.
        val id = System.identityHashCode(activityContext)
        if (LoadingDialog.dialogs[id]?.get()?.isShowing == true) return
        val dialog = LoadingDialog(activityContext)
        dialog.dialogId = id
        LoadingDialog.dialogs.put(id, WeakReference(dialog))
        dialog.show()
    }

    fun hideLoading() {
        // Does nothing when no dialog is stored for this context or it has been collected.
        LoadingDialog.dialogs[System.identityHashCode(activityContext)]?.get()?.dismiss()
    }
}
