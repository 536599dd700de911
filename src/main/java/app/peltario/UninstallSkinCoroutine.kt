/*
 * Removes the current skin through the view model's skinRepository on Dispatchers.IO, then fires
 * dismissEvent on success or passes the error to handleError. It does nothing when skinState is
 * empty.
 */
package app.peltario

import app.recommendation.mapper.SkinUiMapper
import app.result.asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UninstallSkinCoroutine(private val viewModel: PeltaRioViewModel) {
    suspend operator fun invoke() {
        val skinState = viewModel.skinState.value ?: return
        val skinEntity = SkinUiMapper.toEntityModel(skinState)
        viewModel.skinRepository.removeSkin(skinEntity.id).asResult().flowOn(Dispatchers.IO).collect { result ->
            result.onSuccess {
                viewModel.dismissEvent.value = Unit
            }
            result.onError { viewModel.handleError(it) }
        }
    }
}
