/*
 * Registers each screen's ViewModel or state holder as a Koin factory, so every injection builds a
 * fresh instance. Factories with a lambda parameter list take runtime values from the caller,
 * matched by position and type, while the other constructor arguments are resolved from the graph
 * with get().
 */
package app.di

import android.graphics.Bitmap
import app.peltario.PeltaRioViewModel
import app.skins.SkinsViewModel
import mini.tools.minecrafthdskins.presentation.ui.launcher.MinecraftLauncherViewModel as DetailViewModel
import app.launch.MainViewModel
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.koin.dsl.module
import skin.fullscreen.SkinScreenState
import profile.ProfileViewModel
import stats.ProfileStatsViewModel

/** Provides ViewModel instances as factories. */
val ViewModelModule = module {
    factory { ProfileViewModel(repo = get()) }
    factory { MainViewModel() }
    // The first parameter becomes the query and the second becomes skinType, so callers must pass
    // the id before the category.
    factory { (id: String, category: String) ->
        SkinsViewModel(
            skinType = category,
            query = id,
            skinRepo = get(),
            skinUiModelMapper = get(),
            remoteConfigRepo = get()
        )
    }
    factory { (model: SkinUiModel) ->
        PeltaRioViewModel(
            skin = model,
            skinRepository = get(),
            skinUiModelMapper = get()
        )
    }
    // Needs the skin model and its decoded Bitmap, passed in that order.
    factory { (model: SkinUiModel, rawSkin: Bitmap) ->
        DetailViewModel(
            skin = model,
            skinBitmap = rawSkin,
            skinUiModelMapper = get(),
            skinRepo = get(),
            remoteConfigRepo = get(),
            billingRepository = get(),
            limitedUsageManager = get(),
            coreRemoteConfigRepo = get()
        )
    }
    factory { (model: SkinUiModel, bits: Bitmap) ->
        SkinScreenState(skin = model, skinBitmap = bits)
    }
    factory { ProfileStatsViewModel(skinRepo = get()) }
}
