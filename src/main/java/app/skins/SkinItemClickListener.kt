/*
 * Holds one skin model and, when invoked with a clicked view, passes that model to the callback
 * and ignores the view.
 */
package app.skins

import android.view.View
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

internal class SkinItemClickListener(
    private val onClick: (SkinUiModel) -> Unit,
    private val model: SkinUiModel
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        onClick(model)
    }
}
