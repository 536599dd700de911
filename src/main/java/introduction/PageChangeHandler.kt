/*
 * Page-change callback that turns the last page into the start page by hiding skip and relabelling
 * the next button.
 */
package introduction

import android.view.View
import mini.moon.core.R
import sj.IntroductionBinding

class PageChangeHandler(
    private val fragment: IntroductionFragment,
    private val binding: IntroductionBinding,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // True only for the final index, e.g. position 1 of two slides.
        val lastItem = position == fragment.viewModel.slides.lastIndex

        binding.btnSkip.visibility = if (lastItem) View.GONE else View.VISIBLE

        binding.btnNextOrStart.apply {
            text = if (lastItem) {
                fragment.getString(R.string.common_get_started)
            } else {
                fragment.getString(R.string.common_next)
            }
        }
    }
}
