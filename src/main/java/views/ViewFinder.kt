package views

import android.view.View

/** Looks views up under a root. */
object ViewFinder {
    /**
     * Null when neither root nor any view under it has the id.
     */
    @JvmStatic
    fun find(id: Int, root: View): View? = root.findViewById(id)
}
