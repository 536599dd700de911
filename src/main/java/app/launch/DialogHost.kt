/*
 * Builds every dialog on one AlertDialog path. showDialogRes resolves string resources and hands
 * them to showDialogText, which adds a button only for each label that is not null. The error
 * methods pass on to the activity context when that context is another DialogHost.
 */
package app.launch

import android.app.AlertDialog
import androidx.annotation.StringRes
import mini.moon.common.R

/** A screen that shows the app's dialogs: messages with up to three buttons, loading, errors. */
interface DialogHost : ContextProvider {

    /**
     * Second and third labels that are null stay null, so their buttons are left out.
     */
    fun showDialogRes(
        @StringRes titleRes: Int,
        @StringRes message: Int,
        @StringRes buttonRes: Int,
        onClickListener: () -> Unit,
        @StringRes secondButtonRes: Int?,
        secondClickListener: () -> Unit,
        @StringRes thirdButtonRes: Int?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) {
        val context = activityContext
        showDialogText(
            context.getString(titleRes), context.getString(message), context.getString(buttonRes), onClickListener,
            secondButtonRes?.let(context::getString), secondClickListener,
            thirdButtonRes?.let(context::getString), thirdClickListener, cancelable
        )
    }

    fun showDialogText(
        titleText: String?,
        messageText: String,
        buttonText: String,
        onClickListener: () -> Unit,
        secondButtonText: String?,
        secondClickListener: () -> Unit,
        thirdButtonText: String?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) {
        AlertDialog.Builder(activityContext)
            .setTitle(titleText)
            .setMessage(messageText)
            .setCancelable(cancelable)
            .setPositiveButton(buttonText) { _, _ -> onClickListener() }
            .apply {
                // The second label becomes the negative button and the third the neutral one; a
                // null label adds no button, and its listener never runs.
                secondButtonText?.let { setNegativeButton(it) { _, _ -> secondClickListener() } }
                thirdButtonText?.let { setNeutralButton(it) { _, _ -> thirdClickListener() } }
            }
            .show()
    }

    /**
     * The identity check stops an activity that is its own host from calling itself forever; if
     * the context is not a DialogHost, nothing is shown.
     */
    fun showCommonError() {
        (activityContext as? DialogHost)?.takeIf { it !== this }?.showCommonError()
    }

    fun hideCommonError() {
        (activityContext as? DialogHost)?.takeIf { it !== this }?.hideCommonError()
    }

    /** A load error shows the common error dialog. */
    fun showErrorMessage(message: String?) = showCommonError()

    /**
     * The confirmation always has cancel as its second button and no third, and it can be
     * cancelled.
     */
    companion object {
        /** Asks to confirm: the positive button runs [onPositive], cancel runs [onNegative]. */
        fun show(
            activity: DialogHost,
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes positiveTextRes: Int,
            onPositive: () -> Unit,
            onNegative: () -> Unit
        ) = activity.showDialogRes(titleRes, messageRes, positiveTextRes, onPositive, R.string.common_cancel, onNegative, null, {}, true)
    }
}
