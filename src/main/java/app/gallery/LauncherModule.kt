package app.gallery

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import usage.LimitedUsageManager

/** The launcher screen's download quota. */
val launcherModule = module {
    // The lambda resolves its value from Koin each time it is called.
    single { LimitedUsageManager(androidContext()) { get() } }
}
