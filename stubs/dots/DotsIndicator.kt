/*
 * Draws one 8 dp round dot per page of the pager's adapter, dark grey for the current page and
 * light grey for the others, and repaints them on each page change.
 */
package dots

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/** Stand-in for the page-dots indicator library that the introduction's layout uses: one dot per page, the current one filled. */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager) {
        val count = viewPager.adapter?.count ?: 0
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = index == position
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (index == position) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
