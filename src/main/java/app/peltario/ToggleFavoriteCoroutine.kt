/*
 * Flips the current skin's favorite mark: a skin with no FavoriteInfo gets one stamped with the
 * current time, and otherwise the mark is removed. The updated entity is then saved through the
 * view model's skinRepository on Dispatchers.IO. An empty skinState ends the flow without saving.
 */
package app.peltario

import app.recommendation.mapper.SkinUiMapper
import app.result.asResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mini.tools.minecrafthdskins.data.entity.FavoriteInfo

class ToggleFavoriteCoroutine(private val viewModel: PeltaRioViewModel) {
    suspend operator fun invoke() {
        fun perform() = flow {
            val skinState = viewModel.skinState.value ?: return@flow
            val skinEntity = SkinUiMapper.toEntityModel(skinState)

            val updatedSkin = skinEntity.copy(
                favoriteInfo = if (skinEntity.favoriteInfo == null) FavoriteInfo(
                    favoriteAt = System.currentTimeMillis()
                ) else null
            )

            viewModel.skinRepository.saveSkins(arrayOf(updatedSkin))
            emit(Unit)
        }.asResult().flowOn(Dispatchers.IO)

        perform().collect { }
    }
}
