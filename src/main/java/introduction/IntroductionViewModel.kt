/*
 * Holds marketingRepo and the default slides for IntroductionFragment.
 */
package introduction

import app.data.repo.MarketingRepo
import app.launch.BaseViewModel

class IntroductionViewModel(val marketingRepo: MarketingRepo) : BaseViewModel() {

    val slides = DefaultSlides.slides
}
