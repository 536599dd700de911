package gj

import androidx.viewpager.widget.ViewPager

/** Hands the position of each page that a ViewPager selects to [onPageSelected]. */
class PageChangeListenerAdapter(private val onPageSelected: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {

    /**
     * Only selection is forwarded; scroll and scroll-state callbacks keep their empty defaults.
     */
    override fun onPageSelected(position: Int) = onPageSelected.invoke(position)
}
