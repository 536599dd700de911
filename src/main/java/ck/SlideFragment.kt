/*
 * Shows one introduction slide read from the fragment's arguments, sets its image and puts its
 * title and message through emphasize, which bolds every occurrence of each of the slide's
 * emphasis strings.
 */
package ck

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import mini.moon.core.R
import mini.moon.core.presentation.model.introduction.Slide

/** One page of the introduction: shows the slide given under "arg_slide", its emphases in bold. */
class SlideFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.core_introduction_slide_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The slide argument is required; without it the !! throws before any view is filled.
        val slide = requireArguments().getParcelable<Slide>("arg_slide")!!
        view.findViewById<ImageView>(R.id.ivSlide).setImageResource(slide.imageRes)
        view.findViewById<TextView>(R.id.tvSlideTitle).text = emphasize(getString(slide.titleRes), slide)
        view.findViewById<TextView>(R.id.tvSlideMessage).text = emphasize(getString(slide.messageRes), slide)
    }

    /**
     * Matching is case-sensitive, and occurrences of one emphasis don't overlap; different
     * emphases may overlap and both stay bold.
     */
    private fun emphasize(text: String, slide: Slide): CharSequence {
        val spannable = SpannableString(text)
        for (emphasis in slide.emphases.map(::getString)) {
            // Example: text "Tap to install and install" with emphasis "install" gets bold spans
            // at 7..14 and 19..26.
            var start = text.indexOf(emphasis)
            // The emptiness check stops an endless loop, since an empty emphasis would be found at
            // the same index forever.
            while (emphasis.isNotEmpty() && start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + emphasis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so each occurrence is bolded once.
                start = text.indexOf(emphasis, start + emphasis.length)
            }
        }
        return spannable
    }
}
