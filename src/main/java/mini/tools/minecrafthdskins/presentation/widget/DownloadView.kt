/*
 * A full-width button with three states driven by downloadInfo. A null value gives a download
 * prompt, a non-successful status shows a progress row with cancel, and STATUS_SUCCESSFUL gives an
 * install prompt. Each assignment rebuilds the background, text, visibility, listeners and ripple.
 * Callers set the click callbacks and premium, then assign downloadInfo. premium is read only when
 * the null state is applied, so it must be set beforehand for the ad icon to reflect it.
 */
package mini.tools.minecrafthdskins.presentation.widget

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.text.format.Formatter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.progressindicator.LinearProgressIndicator
import mini.tools.minecrafthdskins.R
import mini.tools.minecrafthdskins.data.entity.DownloadInfo
import ui.databinding.DownloadViewBinding
import uj.setSingleClickListener
import androidx.appcompat.content.res.AppCompatResources

class DownloadView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: DownloadViewBinding =
        DownloadViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var premium: Boolean = false

    /**
     * Does not refresh the view; the new value takes effect on the next downloadInfo assignment.
     */
    fun setPremium(premium: Boolean) {
        this.premium = premium
    }

    /**
     * Callbacks are read at click time, so they can be replaced after downloadInfo is set.
     */
    var onClickPlay: (() -> Unit)? = null
    var onClickDownload: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null

    var downloadInfo: DownloadInfo? = null
        set(value) {
            field = value
            when {
                // Checked first so a finished download wins over the general non-null case;
                // clicking the whole view calls onClickPlay.
                value?.status == DownloadManager.STATUS_SUCCESSFUL -> {
                    setBackgroundResource(R.drawable.bg_button_play)
                    tvCenter.visibility = View.VISIBLE
                    tvCenter.text =
                        tvCenter.resources.getString(mini.moon.recommendation.R.string.common_install)
                    groupDownloadInfo.visibility = View.GONE
                    // Clearing cancel's listener drops the cancel action left over from an earlier
                    // downloading state.
                    tvCancel.setOnClickListener(null)
                    setSingleClickListener { onClickPlay?.invoke() }
                    setRippleEnabled(true)
                    ivAd.visibility = View.GONE
                }

                // Any other non-null status is shown in the downloading layout.
                value != null -> {
                    setBackgroundResource(R.drawable.bg_button_downloading)
                    tvCenter.visibility = View.GONE
                    groupDownloadInfo.visibility = View.VISIBLE
                    // downloadInfo already equals value here because the field was assigned first.
                    // Percent is downloaded*100/total in long math, with negative downloaded
                    // treated as 0 and a non-positive total giving 0; e.g. 5,242,880 of 20,971,520
                    // bytes gives 25.
                    val progress = downloadInfo?.let {
                        if (it.totalBytes > 0) {
                            val downloaded = it.downloadedBytes.coerceAtLeast(0L)
                            (downloaded * 100L / it.totalBytes).toInt()
                        } else 0
                    } ?: 0
                    progressBar.progress = progress
                    tvDownloadInfo.text = resources.getString(
                        R.string.download_info,
                        "$progress%",
                        downloadInfo?.let {
                            // Byte counts are clamped to at least 0 before being formatted for
                            // display.
                            Formatter.formatFileSize(context, it.downloadedBytes.coerceAtLeast(0L))
                        },
                        downloadInfo?.let {
                            Formatter.formatFileSize(context, it.totalBytes.coerceAtLeast(0L))
                        }
                    )
                    // Clears the view's own click listener; cancel is wired separately on the next
                    // line.
                    setOnClickListener(null)
                    tvCancel.setSingleClickListener { onClickCancel?.invoke() }
                    // The foreground ripple is removed in this state and restored by the other two
                    // states.
                    setRippleEnabled(false)
                    ivAd.visibility = View.GONE
                }

                else -> {
                    setBackgroundResource(R.drawable.bg_primary_button)
                    tvCenter.visibility = View.VISIBLE
                    tvCenter.text =
                        tvCenter.resources.getString(R.string.common_download)
                    groupDownloadInfo.visibility = View.GONE
                    tvCancel.setOnClickListener(null)
                    setSingleClickListener { onClickDownload?.invoke() }
                    setRippleEnabled(true)
                    // The ad icon can appear only in this state, and only when premium was true at
                    // assignment time.
                    ivAd.visibility = if (premium) View.VISIBLE else View.GONE
                }
            }
        }

    init {
        // Width matches the parent and height comes from the dp_56 dimension.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.dp_56)
        )

        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.dp_16)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.dp_8)
        setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        // Starts with the same background as the null-downloadInfo state before any assignment.
        setBackgroundResource(R.drawable.bg_primary_button)

        // Resolves the theme's borderless selectable background and applies it to the cancel text.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
        tvCancel.setBackgroundResource(outValue.resourceId)
    }

    private fun setRippleEnabled(enabled: Boolean) {
        // View.foreground is set only from API 23; on older versions the ripple is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = if (enabled) {
                AppCompatResources.getDrawable(context, R.drawable.fg_ripple)
            } else {
                null
            }
        }
    }

    /**
     * These getters read binding on each call. binding is declared before init, so it is already
     * inflated when init uses tvCancel.
     */
    private val ivAd: AppCompatImageView get() = binding.icon
    private val tvCenter: AppCompatTextView get() = binding.primaryText
    private val groupDownloadInfo: Group get() = binding.group
    private val tvDownloadInfo: AppCompatTextView get() = binding.secondaryText
    private val tvCancel: AppCompatTextView get() = binding.tertiaryText
    private val progressBar: LinearProgressIndicator get() = binding.progressIndicator
}
