/*
 * Shows an uninstall confirmation dialog when the view is clicked, and logs analytics events for
 * the click and for each choice. Confirming launches the uninstall step in the view model scope
 * only if a skin is loaded, while declining only logs.
 */
package app.peltario

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.launch.DialogHost
import hdskins.minecraft.pe.free.R
import kotlinx.coroutines.launch
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

class UninstallClickHandler(
    private val fragment: PeltaRioFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        DialogHost.show(
            activity = fragment,
            titleRes = R.string.uninstall_confirmation_title,
            messageRes = R.string.uninstall_confirmation_message,
            positiveTextRes = R.string.common_uninstall,
            onPositive = {
                val skin = fragment.viewModel.skinState.value ?: return@show
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    // The uninstall runs in a coroutine, so the confirm event is logged without
                    // waiting for it to finish.
                    UninstallSkinCoroutine(viewModel).invoke()
                }
                fragment.requireContext().logSkinEvent("uninstall_yes", skin)
            },
            onNegative = {
                val skin = fragment.viewModel.skinState.value
                fragment.requireContext().logSkinEvent("uninstall_no", skin)
            }
        )
        // The click event is logged right after the dialog is requested, before the user answers.
        fragment.requireContext().logSkinEvent("click_skin_uninstall", fragment.viewModel.skinState.value)
    }
}

// Logs an analytics event carrying the skin's parameters, tagged with the detail screen.
private fun Context.logSkinEvent(event: String, skin: SkinUiModel?) {
    // With a null skin the params stay null, so an empty bundle is logged under the event name.
    val params = skin?.toQueryParams()
    params?.put("screen", "detail")
    val bundle = Bundle()
    params?.entries?.forEach { (key, value) -> bundle.putString(key, value) }
    androidx.appcompat.widget.m_2.s(this).logger().logEvent(bundle, event)
}
