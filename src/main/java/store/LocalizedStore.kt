package store

import android.content.Context
import app.skins2.SkinService

/** The skins repository paired with the context localized to the app's language. */
class LocalizedStore(private val appContext: Context, private val repo: SkinService)
