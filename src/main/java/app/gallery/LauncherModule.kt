package app.gallery

import android.graphics.Bitmap
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import mini.tools.minecrafthdskins.presentation.ui.launcher.MinecraftLauncherViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import usage.LimitedUsageManager

/** The launcher screen's view model, built with the skin and its bitmap, and the download quota. */
val launcherModule = module {
    single { LimitedUsageManager(androidContext()) { get() } }
    viewModel { (skin: SkinUiModel, bitmap: Bitmap) ->
        MinecraftLauncherViewModel(skin, bitmap, get(), get(), get(), get(), get(), get())
    }
}
