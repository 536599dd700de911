/*
 * Gson adapter that stores a MenuItemType as its label string and turns a label back into a type.
 */
package mini.tools.minecrafthdskins.data.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.model.MenuItemType

class HomeMenuItemTypeAdapter : TypeAdapter<MenuItemType>() {

    override fun write(out: JsonWriter?, value: MenuItemType?) {
        out?.value(value?.label)
    }

    /**
     * A label that find does not match becomes UNSUPPORTED, while any Throwable from reading or
     * lookup returns null.
     */
    override fun read(`in`: JsonReader?): MenuItemType? {
        return try {
            MenuItemType.find(`in`?.nextString()) ?: MenuItemType.UNSUPPORTED
        } catch (e: Throwable) {
            null
        }
    }
}
