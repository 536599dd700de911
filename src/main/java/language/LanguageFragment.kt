package language

import android.content.Intent
import app.data.repo.AppConfig
import app.launch.BaseFragment
import app.launch.StatusBarStyle
import introduction.IntroductionFragment
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.ui.main.MainActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import sj.LanguageBinding

/**
 * The language screen: lists the supported languages, the one in use first. Choosing one stores it; from the
 * splash the next first-run screen opens in it, otherwise the screens behind recreate in it when they resume.
 */
class LanguageFragment : BaseFragment<LanguageBinding, LanguageViewModel>() {

    override val layoutId = R.layout.core_language_fragment

    override val viewModel: LanguageViewModel by viewModel()

    /**
     * Made with the fragment rather than the view, so it survives view recreation and is
     * reattached in setupViews.
     */
    private val adapter = LanguageAdapter(::choose)

    override fun setupViews() {
        binding.rvLanguages.adapter = adapter
    }

    override fun observeData() {
        // Bound to the view's lifecycle, so the adapter stops getting lists once the view is
        // destroyed.
        viewModel.languages.observe(viewLifecycleOwner, adapter::submit)
    }

    private fun choose(item: LanguageItem) {
        viewModel.select(item)
        // Missing arguments count as not from the splash, so the screen just closes.
        val parameters = arguments?.getParcelable<LanguageParameters>("arg_language_parameters")
        // The next screen starts before this activity finishes, while its context is still live.
        if (parameters?.fromSplash == true) openNextScreen()
        requireActivity().finish()
    }

    /** The splash's route after the language: the introduction while its remote flags ask for it, else the main screen. */
    private fun openNextScreen() {
        val config = get<AppConfig>()
        val activity = requireActivity()
        // The always-on flag wins. The first-open flag shows the introduction only until it is
        // marked seen.
        if (config.isIntroductionAllTimeEnabled() ||
            (config.isIntroductionFirstOpenEnabled() && !viewModel.marketingRepo.isIntroductionSeen())
        ) {
            startActivity(
                IntentActivity.newIntent(
                    activity, IntroductionFragment::class.java, null, R.color.bg_introduction_fragment, StatusBarStyle.LIGHT
                )
            )
        } else {
            startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
