/*
 * Handles taps on the search field by logging a click event and then opening the search input,
 * without looking at the current text.
 */
package home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.m_2

internal class SearchInputClickHandler(val homeFragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = homeFragment.requireContext()
        if (context != null) {
            val analytics = m_2.s(context)
            val bundle = Bundle()
            analytics.logger().logEvent(bundle, "click_search_input")
        }
        homeFragment.openSearchInput()
    }
}
