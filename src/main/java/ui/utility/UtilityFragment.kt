/*
 * Builds and runs a settings-style utility screen: a list of menu rows, each identified by a
 * string tag, shown in a RecyclerView under a native ad. The utilityItems getter builds the rows
 * again on every read from premium state, the stored locale, the recommendation config and consent
 * state. observeData resubmits that list to the adapter whenever premium status changes. Row taps
 * come back through the adapter as tags into onItemClickListener, which dispatches to billing,
 * language, more apps, rating, sharing, policy or the consent form and logs an analytics event for
 * each. Subclasses choose the screen view model type, may append rows through getExtraMenuItems,
 * and must also implement UtilityHost, because the fragment casts itself to it.
 */
package ui.utility

import ads.config.AdManager
import analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import app.skins2.AppConfig
import app.launch.BaseFragment
import app.launch.BaseViewModel
import app.launch.StatusBarStyle
import com.google.android.ump.UserMessagingPlatform
import androidx.core.os.bundleOf
import consent.ConsentStatus
import consent.GdprConsentHelper
import consent.GdprFormListener
import data.RecommendationConfig
import databinding.UtilityBinding
import uj.setSingleClickListener
import language.LanguageFragment
import languages.Language
import mini.moon.ads.AdsManager
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import app.moreapps.MoreAppsFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import premium.PremiumViewModel
import presentation.PresentationLanguage
import rating.RateAppDialogFragment
import app.ui.base.ScreenHost
import screen.ScreenViewModel
import locale.LocaleManager
import utils.ShareUtils

abstract class UtilityFragment<V : ScreenViewModel> : BaseFragment<UtilityBinding, BaseViewModel>(), ScreenHost<V> {

    /**
     * Fixed to null with final, so subclasses cannot supply a menu item or root view; the layout
     * is also fixed to the shared utility layout.
     */
    final override val menuItem: MenuItem?
        get() = null

    final override val rootView: View?
        get() = null

    final override val layoutId: Int = R.layout.base_utility_fragment

    /**
     * Both view models come from Koin's fragment-scoped viewModel delegate, so each is resolved on
     * first access and lives as long as this fragment's ViewModelStore.
     */
    final override val viewModel: BaseViewModel by viewModel()
    val premiumViewModel: PremiumViewModel by viewModel()
    private val recommendationConfig: RecommendationConfig by inject()
    private val localeManager: LocaleManager by inject()

    /**
     * Rows returned here go after all built-in rows; null and an empty list both add nothing.
     */
    open fun getExtraMenuItems(): List<UtilityItem>? = null

    /**
     * Computed on every read, so each access returns a new list that reflects current state, in
     * the order account, remove ads, language, more apps, rate, share, policy, privacy settings,
     * extras. For example, a premium user with recommendations off and no consent form gets five
     * rows: account, language, rate, share, policy.
     */
    val utilityItems: ArrayList<UtilityItem>
        get() {
            // A LiveData value that is still null counts as a basic account and as ads not
            // removed; premium is what removes the ads.
            val isPremium: Boolean = premiumViewModel.premiumStatus.value ?: false
            val adsRemoved: Boolean = isPremium

            val menuItems: ArrayList<UtilityItem> = arrayListOf(
                UtilityItem(
                    R.drawable.ic_baseline_account_circle_24,
                    getString(
                        R.string.common_account_type,
                        getString(if (isPremium) R.string.account_premium else R.string.account_basic)
                    ),
                    TAG_ACCOUNT_TYPE
                )
            )
            if (!adsRemoved) {
                menuItems.add(
                    UtilityItem(
                        R.drawable.ic_baseline_remove_moderator_24,
                        getString(mini.moon.iapv4.R.string.remove_ads),
                        TAG_REMOVE_ADS
                    )
                )
            }
            val languageCode = localeManager.language
            // If the stored code matches no Language entry, firstOrNull yields null and the row
            // shows English.
            val language = Language.values().firstOrNull { it.code == languageCode }
            menuItems.add(
                UtilityItem(
                    R.drawable.ic_language,
                    getString(
                        R.string.common_current_language,
                        getString(PresentationLanguage.fromLang(language ?: Language.ENGLISH).nameRes)
                    ),
                    TAG_LANGUAGE
                )
            )
            if (recommendationConfig.enable) {
                menuItems.add(
                    UtilityItem(
                        R.drawable.ic_more_app,
                        getString(mini.moon.recommendation.R.string.title_more_app),
                        TAG_RECOMMENDATION
                    )
                )
            }
            menuItems.addAll(
                listOf(
                    UtilityItem(R.drawable.ic_star_rate, getString(R.string.home_rate_us), TAG_RATE),
                    UtilityItem(R.drawable.ic_share, getString(R.string.home_share), TAG_SHARE),
                    UtilityItem(R.drawable.ic_privacy, getString(R.string.privacy_policy), TAG_POLICY)
                )
            )
            // requireContext throws when the fragment is not attached, so this getter must only be
            // read while attached.
            val context = requireContext()
            // Resolved only when the earlier conditions pass
            val gdprStatus by lazy { GdprConsentHelper.resolveConsentStatus(context) }
            // The row appears only when GDPR handling is on, the manual consent-form setting is
            // false, consent is NONE or NON_PERSONALIZED, and a consent form is available.
            if (!GdprConsentHelper.isGdprDisabled() &&
                !GdprConsentHelper.settingsLazy.value.getBoolean("gdpr_is_disabled_consent_form_manual") &&
                gdprStatus in listOf(ConsentStatus.NONE, ConsentStatus.NON_PERSONALIZED) &&
                UserMessagingPlatform.getConsentInformation(context).isConsentFormAvailable
            ) {
                menuItems.add(
                    UtilityItem(
                        R.drawable.ic_privacy_settings,
                        getString(R.string.common_privacy_settings),
                        TAG_PRIVACY_SETTINGS
                    )
                )
            }
            val extraMenuItems = getExtraMenuItems()?.takeIf { it.isNotEmpty() }
            extraMenuItems?.let { menuItems.addAll(it) }
            return menuItems
        }

    /**
     * Created on first access, which needs an attached activity; the adapter reports taps by
     * passing the row's tag to onItemClickListener.
     */
    val adapter: UtilityAdapter by lazy {
        UtilityAdapter(requireActivity(), ::onItemClickListener)
    }

    override fun setupViews() {
        val activity = requireActivity()
        val nativeAdView = this.binding.nativeAdView
        // Loads the native ad into the layout's ad container under the placement key native_core.
        AdsManager.getInstance(activity).showNativeAd(activity, "native_core", nativeAdView)

        // With no item animator, resubmitted lists update rows without change animations.
        this.binding.recyclerView.itemAnimator = null
        this.binding.recyclerView.adapter = this.adapter
        this.binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        this.binding.ivClose.setSingleClickListener { navigateBack() }
        AnalyticsLogger.logScreen(requireContext(), "view_utility")

        AnalyticsLogger.logEvent(requireContext(), "view_utility", null)
    }

    /**
     * Marked final so this wiring stays in place; subclasses add their own observers through
     * bindObservers, which runs after the premium observer is registered.
     */
    final override fun observeData() {
        super.observeData()

        // LiveData only delivers to this observer once premiumStatus holds a value, so no list is
        // submitted to the adapter before then.
        val host = this as UtilityHost
        // A premium change rebuilds the whole list, since the getter reads the state again.
        premiumViewModel.premiumStatus.observe(viewLifecycleOwner) { this.adapter.submitList(this.utilityItems) }
        host.bindObservers()
    }

    /**
     * Open so subclasses can handle their own tags; a tag matched by no branch is ignored, because
     * the when has no else branch.
     */
    open fun onItemClickListener(tag: String) {
        when (tag) {
            TAG_PRIVACY_SETTINGS -> {
                val activity = requireActivity()
                // Refreshes the menu once the consent flow is done
                val onFinished = Runnable { this.adapter.submitList(this.utilityItems) }
                // Read once here; the analytics event and the branch below both use this same
                // value.
                val isAvailable = UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable

                AnalyticsLogger.logEvent(
                    activity,
                    "view_gdpr_consent_form",
                    hashMapOf(
                        "tag" to "manual",
                        "is_available" to isAvailable.toString()
                    )
                )

                // With no form available the callback runs at once, so the list is rebuilt anyway
                // and availability is checked again; with a form, the listener receives the same
                // callback for when the flow ends.
                if (!isAvailable) {
                    onFinished.run()
                } else {
                    UserMessagingPlatform.showPrivacyOptionsForm(
                        activity,
                        GdprFormListener(activity, onFinished, null)
                    )
                }
                // Logged right after the form is requested, not after the user finishes it.
                AnalyticsLogger.logEvent(requireContext(), "click_privacy_settings", hashMapOf("page" to "utility"))
            }
            TAG_ACCOUNT_TYPE -> {
                val host = this as UtilityHost
                // Uses the same rule as utilityItems, where a null value counts as false, and is
                // reported as a string.
                val isPremium: Boolean = premiumViewModel.premiumStatus.value ?: false
                AnalyticsLogger.logEvent(
                    requireContext(),
                    "click_account_type",
                    hashMapOf("isPremium" to isPremium.toString())
                )
                host.showBillingFragment()
            }
            // Opens the same billing screen as the account row, but logs click_premium after
            // opening rather than before.
            TAG_REMOVE_ADS -> {
                (this as UtilityHost).showBillingFragment()
                AnalyticsLogger.logEvent(requireContext(), "click_premium", hashMapOf("page" to "utility"))
            }
            TAG_LANGUAGE -> {
                // Hosts LanguageFragment inside IntentActivity, passing the parameters bundle, a
                // background color and a light status bar style.
                startActivity(
                    IntentActivity.newIntent(
                        requireContext(),
                        LanguageFragment::class.java,
                        bundleOf("arg_language_parameters" to LanguageParameters(false)),
                        R.color.bg_language_fragment,
                        StatusBarStyle.LIGHT
                    )
                )
                AdManager.getInstance(requireContext()).increment()
                AnalyticsLogger.logEvent(requireContext(), "click_language", null)
            }
            TAG_RECOMMENDATION -> {
                // When isLaunchInAppUpdate is true, the in-app more-apps screen opens and the
                // counter is incremented; otherwise moreAppUrl is opened and no increment happens.
                if (this.recommendationConfig.isLaunchInAppUpdate) {
                    startActivity(IntentActivity.newIntent(requireContext(), MoreAppsFragment::class.java))
                    AdManager.getInstance(requireContext()).increment()
                } else {
                    ShareUtils.openUrl(requireContext(), this.recommendationConfig.moreAppUrl)
                }
                AnalyticsLogger.logEvent(requireContext(), "click_more_apps", null)
            }
            TAG_RATE -> {
                // Fails fast when the app config has not been set up
                AppConfig.instance!!
                val appName: String = getString(hdskins.minecraft.pe.free.R.string.app_name)

                // The dialog is only shown while the fragment is added and not detached, but the
                // click event below is logged either way.
                if (isAdded && !isDetached) {
                    RateAppDialogFragment.newInstance(
                        supportEmail = "feedback@apps.example",
                        appName = appName,
                        null
                    ).show(this.childFragmentManager, "RateAppBottomSheetFragment")
                }
                AnalyticsLogger.logEvent(requireContext(), "click_rate", null)
            }
            TAG_POLICY -> {
                val context = requireContext()
                // Fails fast when the app config has not been set up
                AppConfig.instance!!
                try {
                    // startActivity throws when no app handles ACTION_VIEW for the link; the catch
                    // turns that into a short toast, and the event below is logged in both cases.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy")))
                } catch (e: Exception) {
                    Toast.makeText(context, "No apps can perform this action.", Toast.LENGTH_SHORT).show()
                }
                AnalyticsLogger.logEvent(requireContext(), "click_policy", null)
            }
            TAG_SHARE -> {
                // The app name is the only text passed to ShareUtils.share.
                ShareUtils.share(requireContext(), getString(hdskins.minecraft.pe.free.R.string.app_name))
                AnalyticsLogger.logEvent(requireContext(), "click_share", null)
            }
        }
    }

    /**
     * Each tag must be unique, because the adapter hands a row's tag back and onItemClickListener
     * matches on it; extra rows from subclasses need tags that differ from these.
     */
    companion object {
        const val TAG_ACCOUNT_TYPE = "account_type"
        const val TAG_REMOVE_ADS = "remove_ads"
        const val TAG_LANGUAGE = "language"
        const val TAG_RECOMMENDATION = "recommendation"
        const val TAG_RATE = "rate"
        const val TAG_SHARE = "share"
        const val TAG_POLICY = "policy"
        const val TAG_PRIVACY_SETTINGS = "privacy_settings"
    }
}
