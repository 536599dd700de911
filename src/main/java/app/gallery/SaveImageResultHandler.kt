/*
 * Observes the work results of a save-to-gallery job and acts once the first WorkInfo in the list
 * reaches a finished state. On success, the uriString output becomes the detail view model's
 * status message and the skin's fields are logged as on_save_to_gallery_success. A toast then
 * follows unless handleSkinAction returns true. Any other outcome shows the save_fail toast and
 * logs the same fields as on_save_to_gallery_error.
 */
package app.gallery

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.work.WorkInfo
import hdskins.minecraft.pe.free.R
import app.MiniApplication
import ti.Analytics
import kotlin.jvm.functions.Function1

class SaveImageResultHandler(val fragment: LauncherFragment) : Function1<List<WorkInfo>?, Unit> {
        override fun invoke(workInfoList: List<WorkInfo>?) {
            // Null or empty lists are ignored, and only the first entry is inspected.
            if (workInfoList == null || workInfoList.isEmpty()) return
            val workInfo = workInfoList[0]
            if (!workInfo.state.isFinished) return

            // FAILED and CANCELLED also count as finished, so they reach the error branch with a
            // null url, and so does a success whose output lacks uriString.
            val url = if (workInfo.state == WorkInfo.State.SUCCEEDED) workInfo.outputData.getString(
                "uriString"
            ) else null

            if (url != null) {
                val viewModel = fragment.detailViewModel()
                viewModel.statusMessage.value = url
                val map = viewModel.getSkin().toMap()
                val analytics = Analytics.get(MiniApplication.instance!!)
                val bundle = Bundle()
                // Each entry of the skin map becomes one string parameter of the event.
                for (it in map.entries) {
                    bundle.putString(it.key, it.value)
                }
                analytics.logger().logEvent(bundle, "on_save_to_gallery_success")

                if (!fragment.handleSkinAction(fragment.appResources().getString(R.string.skin_saved_notify))) {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.skin_saved_notify),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(fragment.requireContext(), R.string.save_fail, Toast.LENGTH_SHORT).show()
                val ctx: Context = fragment.requireContext()
                val map = fragment.detailViewModel().getSkin().toMap()
                if (ctx != null) {
                    val analytics: Analytics = androidx.appcompat.widget.m_2.s(ctx)
                    val bundle = Bundle()
                    for ((key, value) in map) {
                        bundle.putString(key, value)
                    }
                    analytics.logger().logEvent(bundle, "on_save_to_gallery_error")
                }
            }
        }
    }
