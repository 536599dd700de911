package gj

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages a ViewPager through the fragments in [pages], in their order. */
class PagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the selected page is resumed. getItem isn't called again for a page already made, so
     * replacing an entry later doesn't replace that page.
     */
    val pages = mutableListOf<Fragment>()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]
}
