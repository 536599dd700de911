package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.feature.dialog.AdvancedFeatureDialog

/** The advanced-feature dialog's action: hands the chosen feature to the screen that opened the dialog, under its key. */
class FeatureDialogActionListener(private val dialog: AdvancedFeatureDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The result is keyed by the feature's own key, so only the screen listening for that key
        // receives it.
        dialog.setFragmentResult(dialog.feature.featureKey, bundleOf("arg_advanced_feature" to dialog.feature))
        dialog.dismiss()
    }
}
