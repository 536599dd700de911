package app.skins2

import android.content.Context
import hdskins.minecraft.pe.free.R
import skinserver.SkinServer

/** The skins server's base URL, from the skins_server_url setting (an address on this machine is served by SkinServer). */
fun skinServerUrl(context: Context): String = SkinServer.serve(context.getString(R.string.skins_server_url))
