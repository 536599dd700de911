/*
 * Lists the slides the introduction pager shows by default, in page order; the first also passes
 * app_name in its emphases list.
 */
package introduction

import mini.moon.core.R
import mini.moon.core.presentation.model.introduction.Slide

object DefaultSlides {

    val slides = listOf(
        Slide(
            titleRes = R.string.introduction_default_slide_1_title,
            messageRes = R.string.introduction_default_slide_1_message,
            imageRes = R.drawable.ic_introduction_default_1,
            emphases = listOf(R.string.app_name)
        ),
        Slide(
            titleRes = R.string.introduction_default_slide_2_title,
            messageRes = R.string.introduction_default_slide_2_message,
            imageRes = R.drawable.ic_introduction_default_2
        )
    )
}
