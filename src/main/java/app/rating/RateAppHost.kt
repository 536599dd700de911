/*
 * Adds rating and sharing prompts to a screen that already shows dialogs through DialogHost. Both
 * prompts take an optional title and fall back to resolveTitle, which uses the host's
 * successMessageId string or else getFallbackText, whose default is the rate-app title.
 * showRateDialog opens a RateAppDialogFragment from a Fragment or FragmentActivity host, and
 * showShareDialog reuses showDialogText with three buttons. Each prompt logs a request event, and
 * the share buttons log their own events and may turn the share prompt off in ratingPrefs.
 */
package app.rating

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.MiniApplication
import app.launch.DialogHost
import mini.moon.core.R
import rating.RateAppDialogFragment
import ratings.RatingPrefs
import utils.ShareUtils

interface RateAppHost : DialogHost {
    val ratingPrefs: RatingPrefs
    val successMessageId: Int?
    fun getFallbackText(): String = getRateAppTitle()

    /**
     * Fills the shared rate-app title template with this app's name from resources.
     */
    fun getRateAppTitle(): String {
        val app = activityContext.getString(R.string.app_name)
        return activityContext.getString(
            mini.moon.common.R.string.rate_app_title_app_name,
            app
        )
    }

    /**
     * The host must be a Fragment or an Activity. For any other type no dialog is shown, yet the
     * request_rating event at the end is still logged.
     */
    fun showRateDialog(title: String?) {
        when (this) {
            is Fragment -> {
                // The application context must be set at this point.
                MiniApplication.appContext!!
                val resolvedTitle = title ?: resolveTitle()
                val appName = activityContext.getString(R.string.app_name)
                // A fragment that is not attached cannot show a child dialog, so the dialog is
                // skipped then.
                if (isAdded && !isDetached) {
                    RateAppDialogFragment.newInstance(
                        "feedback@developer.example",
                        appName,
                        resolvedTitle
                    ).show(
                        childFragmentManager,
                        "RateAppBottomSheetFragment"
                    )
                }
            }

            is Activity -> {
                // The application context must be set at this point.
                MiniApplication.appContext!!
                val resolvedTitle = title ?: resolveTitle()
                val appName = activityContext.getString(R.string.app_name)
                // Only a FragmentActivity has the support fragment manager needed to show the
                // sheet, so a plain Activity gets no dialog.
                if (this is FragmentActivity) {
                    RateAppDialogFragment.newInstance("feedback@developer.example", appName, resolvedTitle)
                        .show(
                            supportFragmentManager,
                            "RateAppBottomSheetFragment"
                        )

                }
            }
        }
        androidx.appcompat.widget.m_2.s(activityContext).logger().logEvent(Bundle(), "request_rating")
    }

    /**
     * Share and Never both call disableSharePrompt, while Not now only logs, so the prompt may
     * appear again later.
     */
    fun showShareDialog(title: String?) {
        val resolvedTitle = title ?: resolveTitle()
        showDialogText(
            titleText = resolvedTitle,
            messageText = activityContext.getString(R.string.share_message),
            buttonText = activityContext.getString(R.string.common_share),
            onClickListener = {
                ratingPrefs.disableSharePrompt()
                ShareUtils.share(activityContext, activityContext.getString(R.string.app_name))
                androidx.appcompat.widget.m_2.s(activityContext).logger().logEvent(Bundle(), "share_yes")
            },
            secondButtonText = activityContext.getString(R.string.common_not_now),
            secondClickListener = {
                androidx.appcompat.widget.m_2.s(activityContext).logger().logEvent(Bundle(), "share_not_now")
            },
            thirdButtonText = activityContext.getString(R.string.common_never),
            thirdClickListener = {
                ratingPrefs.disableSharePrompt()
                androidx.appcompat.widget.m_2.s(activityContext).logger().logEvent(Bundle(), "share_never")
            },
            false
        )
        androidx.appcompat.widget.m_2.s(activityContext).logger().logEvent(Bundle(), "request_sharing")
    }

    private fun resolveTitle(): String {
        // A host without a success message id gets the fallback text.
        val fromRes = successMessageId?.let { activityContext.getString(it) }
        return fromRes ?: getFallbackText()
    }
}
