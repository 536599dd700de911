/*
 * Callback that, when invoked, logs the download_minecraft_yes analytics event with an empty
 * bundle and then opens the store page for the com.mojang.minecraftpe package.
 */
package app.gallery

import android.content.Context
import android.os.Bundle
import kotlin.jvm.functions.Function0
import network.NetworkUtils
import ti.Analytics

class DownloadYesAction(val fragment: LauncherFragment) : Function0<Unit> {
        override fun invoke() {
            val ctx: Context = fragment.requireContext()
            if (ctx != null) {
                val analytics: Analytics = androidx.appcompat.widget.m_2.s(ctx)
                val bundle = Bundle()
                analytics.logger().logEvent(bundle, "download_minecraft_yes")
            }
            // Runs after the logging step, and requireContext throws if the fragment has been
            // detached by then.
            NetworkUtils.openStore(fragment.requireContext(), "com.mojang.minecraftpe")
        }
    }
