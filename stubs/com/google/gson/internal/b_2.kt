/** Stand-in for a shrunk layout-library helper placed in Gson's package: hands a child view to its release visitor. */
package com.google.gson.internal

import android.view.View

class b_2 {
    companion object {
        @JvmStatic fun G(visitor: (View) -> Unit, child: View) = visitor(child)
    }
}
