/*
 * Watches the repository search for an id, mapping each found skin to its UI model on the IO
 * dispatcher and publishing it to the view model's skin state.
 */
package app.peltario

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import result.CallbackResult
import result.mapFlow

internal suspend fun observeSkin(viewModel: PeltaRioViewModel, id: String) {

    viewModel.skinRepository.search(id)
        .mapFlow { it?.let(viewModel.skinUiModelMapper::toUiModel) }
        .flowOn(Dispatchers.IO)
        .collect(object : FlowCollector<CallbackResult<SkinUiModel?>> {
        override suspend fun emit(value: CallbackResult<SkinUiModel?>) {
            value.onSuccess {
                // Null results and non-success emissions leave the current state unchanged.
                if (it != null) {
                    viewModel.skinState.value = it
                }
            }
        }

    })

}
