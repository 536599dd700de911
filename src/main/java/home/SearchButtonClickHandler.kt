/*
 * Handles taps on the home search button by logging a click event. It submits the current search
 * text when that text has non-blank content, and otherwise opens the search input.
 */
package home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.m_2

internal class SearchButtonClickHandler(val homeFragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = homeFragment.requireContext()
        if (context != null) {
            val analytics = m_2.s(context)
            val bundle = Bundle()
            analytics.logger().logEvent(bundle, "click_search_button")
        }

        val text = homeFragment.binding.searchInput.text
        // Null or whitespace-only text counts as empty and opens the input.
        if (!text.isNullOrBlank()) {
            homeFragment.onSearchSubmitted()
        } else {
            homeFragment.openSearchInput()
        }
    }
}
