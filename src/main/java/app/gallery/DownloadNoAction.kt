/*
 * Callback that, when invoked, logs the download_minecraft_no analytics event with an empty
 * bundle, using the hosting fragment's context.
 */
package app.gallery

import android.content.Context
import android.os.Bundle
import kotlin.jvm.functions.Function0
import ti.Analytics

class DownloadNoAction(val fragment: LauncherFragment) : Function0<Unit> {
        override fun invoke() {
            // requireContext throws if the fragment is not attached.
            val ctx: Context = fragment.requireContext()
            if (ctx != null) {
                val analytics: Analytics = androidx.appcompat.widget.m_2.s(ctx)
                val bundle = Bundle()
                analytics.logger().logEvent(bundle, "download_minecraft_no")
            }
        }
    }
