package androidx.appcompat.widget

import android.content.Context
import ti.Analytics

/** The app's analytics accessor. */
object m_2 {
    @JvmStatic
    fun s(context: Context): Analytics = Analytics.get(context)
}
