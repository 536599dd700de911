/*
 * Builds SkinUiModel display objects from SkinEntity records and converts them back. toUiModel
 * fills in a preview URL, a name that falls back to the id, and a random opaque color. It then
 * checks the restricted-content config: when an image URL is configured and the name matches a
 * listed name, the thumbnail is swapped. In strict mode the model is also flagged empty.
 * restrictedContent is read on first use, and that result is reused for every later mapping.
 */
package app.recommendation.mapper

import android.graphics.Color
import app.MiniApplication
import app.model.SkinEntity
import app.skins2.AppConfig
import app.skins2.skinServerUrl
import kotlin.random.Random
import mapper.JsonValue
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

class SkinUiMapper(private val remoteConfigRepo: AppConfig) : JsonValue<SkinEntity, SkinUiModel>() {

    private val remoteConfig by lazy { remoteConfigRepo.restrictedContent }

    override fun map(value: SkinEntity) = toUiModel(value)

    fun toUiModel(model: SkinEntity): SkinUiModel {
        return SkinUiModel(
            id = model.id,
            name = model.author ?: model.id,
            thumbnailUrl = "${skinServerUrl(MiniApplication.appContext!!)}hdskins/Preview/${model.preview}",
            description = model.date ?: "",
            lastUpdated = model.date ?: "",
            color = Color.argb(
                /* alpha = */ 255,
                /* red   = */ Random.nextInt(256),
                /* green = */ Random.nextInt(256),
                /* blue  = */ Random.nextInt(256),
            ),
            downloadInfo = model.downloadInfo,
            favoriteInfo = model.favoriteInfo,
            isPurchased = model.isPurchased ?: false,
            isInstalled = model.isInstalled ?: false,
            false,
            false,
        ).also { uiModel ->
            remoteConfig.run {
                // Matching is skipped entirely when imageUrl is null or blank or names is null or
                // empty. Example: names ["Steve"] and author "steve" match ignoring case, so
                // thumbnailUrl becomes imageUrl.
                if (!imageUrl.isNullOrBlank()) {
                    if (!names.isNullOrEmpty()) {
                        names.forEach { name ->
                            if (uiModel.name.equals(name, ignoreCase = true)) {
                                uiModel.thumbnailUrl = imageUrl
                                if (this.isEnabledStrictMode == true) {
                                    uiModel.isEmpty = true
                                }
                                // Leaves the run block at the first matching name, so the flags
                                // are set at most once.
                                return@run
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun toEntityModel(model: SkinUiModel): SkinEntity {
            // Arguments are positional and must follow SkinEntity's constructor order. The color
            // is not carried back, and the fifth argument is always null.
            return SkinEntity(
                model.id,
                model.name,
                model.description,
                model.thumbnailUrl,
                null,
                model.favoriteInfo,
                model.downloadInfo,
                model.isPurchased,
                model.isInstalled,
            )
        }
    }
}
