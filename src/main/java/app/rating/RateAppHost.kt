package app.rating

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.MiniApplication
import feedback.FeedbackSheet
import host.ShareHost
import mini.moon.core.R
import ratings.RatingPrefs
import sharing.ShareIntents

interface RateAppHost : ShareHost {
    fun getRatingPrefs(): RatingPrefs
    fun getTitleResId(): Int?
    fun getFallbackText(): String

    fun getRateAppTitle(): String {
        val app = hostContext().getString(R.string.app_name)
        return hostContext().getString(
            mini.moon.common.R.string.rate_app_title_app_name,
            app
        )
    }

    /**
     * Only a Fragment or an Activity host shows the sheet; any other host shows nothing, though
     * the request is still logged.
     */
    fun showRateDialog(title: String?) {
        when (this) {
            is Fragment -> {
                // The application context must be set at this point.
                MiniApplication.appContext!!
                val resolvedTitle = title ?: resolveTitle()
                val appName = hostContext().getString(R.string.app_name)
                // The sheet is shown only while the fragment is attached, because its child
                // fragment manager cannot be used otherwise.
                if (isAdded && !isDetached) {
                    FeedbackSheet.create(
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
                val appName = hostContext().getString(R.string.app_name)
                // A plain Activity has no support fragment manager, so the sheet is only shown
                // from a FragmentActivity.
                if (this is FragmentActivity) {
                    FeedbackSheet.create("feedback@developer.example", appName, resolvedTitle)
                        .show(
                            supportFragmentManager,
                            "RateAppBottomSheetFragment"
                        )

                }
            }
        }
        // Logged after the when block, so this event is recorded even when no sheet was shown.
        androidx.appcompat.widget.m_2.s(hostContext()).logger().logEvent(Bundle(), "request_rating")
    }

    fun showShareDialog(title: String?) {
        val resolvedTitle = title ?: resolveTitle()
        // Both "share" and "never" disable later share prompts; "not now" only logs, so the prompt
        // may appear again.
        showShare(
            title = resolvedTitle,
            subtitle = hostContext().getString(R.string.share_message),
            leftButton = hostContext().getString(R.string.common_share),
            onLeft = {
                getRatingPrefs().disableSharePrompt()
                ShareIntents.share(hostContext(), hostContext().getString(R.string.app_name))
                androidx.appcompat.widget.m_2.s(hostContext()).logger().logEvent(Bundle(), "share_yes")
            },
            middleButton = hostContext().getString(R.string.common_not_now),
            onMiddle = {
                androidx.appcompat.widget.m_2.s(hostContext()).logger().logEvent(Bundle(), "share_not_now")
            },
            rightButton = hostContext().getString(R.string.common_never),
            onRight = {
                getRatingPrefs().disableSharePrompt()
                androidx.appcompat.widget.m_2.s(hostContext()).logger().logEvent(Bundle(), "share_never")
            },
            false
        )
        androidx.appcompat.widget.m_2.s(hostContext()).logger().logEvent(Bundle(), "request_sharing")
    }

    private fun resolveTitle(): String {
        // getTitleResId must return a non-null id here, otherwise the assertion throws before the
        // fallback text is reached.
        val fromRes = hostContext().getString(getTitleResId()!!)
        return fromRes ?: getFallbackText()
    }
}
