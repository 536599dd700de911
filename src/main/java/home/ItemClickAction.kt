/*
 * Binds one item to its callback, so any view click invokes it.
 */
package home

import android.view.View
import gl.SkinItem

class ItemClickAction(val onItemClick: (SkinItem) -> Unit, val item: SkinItem) :
    (View) -> Unit {
    override fun invoke(view: View) {
        onItemClick.invoke(item)
    }
}
