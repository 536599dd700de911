package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.feature.dialog.AdvancedFeatureDialog

/** The advanced-feature dialog's close button: dismisses the dialog. */
class FeatureDialogCloseListener(private val dialog: AdvancedFeatureDialog, private val mode: Int) : View.OnClickListener {
    /**
     * Closes without setting a result, so the opener receives nothing.
     */
    override fun onClick(view: View) = dialog.dismiss()
}
