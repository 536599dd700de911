/*
 * Shows an interstitial ad for the config key in the arguments inside a full-screen dialog, with a
 * native full-screen ad fragment as the fallback, or else dismisses. onViewCreated picks the path:
 * on first creation with a key it calls loadAndShowAd, after a loading-screen delay if an ad for
 * that key is already loaded; otherwise it calls showAdOrDismiss. loadAndShowAd asks AdsManager to
 * show the interstitial, passing showAdOrDismiss as the lambda, then polls isLoading and attaches
 * the FullScreenAdFragment. Every dismissal posts an empty fragment result.
 */
package app.interstitial

import ad.fullscreen.FullScreenAdFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import ads.config.AdManager
import databinding.MiniInterstitialAdDialogFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mini.moon.ads.AdsManager
import mini.moon.ads.R

class MiniInterstitialAdDialogFragment : DialogFragment() {

    var _binding: MiniInterstitialAdDialogFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Missing arguments or key give an empty string, which onViewCreated treats as no key.
     */
    val configKey by lazy { arguments?.getString("arg_config_key") ?: "" }

    var adLoadJob: Job? = null


    override fun getTheme(): Int = R.style.Theme_MiniFullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MiniInterstitialAdDialogFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        val adFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? FullScreenAdFragment
        // Only when the ad fragment is attached does the interstitial manager get its timestamp
        // set to now, counter set to 1 and isLoading cleared.
        if (adFragment != null) {
            val context = adFragment.requireContext()
            if (AdsManager.instance == null) {
                AdsManager.instance = AdsManager(context)
            }
            val interstitialManager = AdsManager.instance!!.interstitialManager
            val currentTimeMillis = System.currentTimeMillis()
            val configManager = interstitialManager.configManager
            configManager.timestamp = currentTimeMillis
            configManager.counter = 1
            interstitialManager.isLoading = false
        }
        // Posted on every dismissal, whether or not an ad fragment was shown.
        setFragmentResult("show_interstitial_ad_request_key", Bundle(0))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isFirstCreation = savedInstanceState == null
        // A recreated dialog (saved state present) or a missing key skips loading and only shows
        // the native ad or dismisses.
        if (!isFirstCreation || configKey.isEmpty()) {
            showAdOrDismiss()
            return
        }
        setCancelable(false)
        val context = requireContext()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        val configManager = AdManager.instance!!
        // Seconds to milliseconds: a missing config gives 1, so 1000 ms, while a configured 0
        // gives 0 and skips the delay.
        val adDelay = (configManager.getConfig()?.configs?.loadingScreenDuration ?: 1) * 1000L
        if (adDelay > 0) {
            val adsContext = requireContext()
            if (AdsManager.instance == null) {
                AdsManager.instance = AdsManager(adsContext)
            }
            val adsManager = AdsManager.instance!!
            // The delay applies only when loadedAds already holds this key; otherwise loading
            // starts at once.
            if (adsManager.interstitialManager.loadedAds.containsKey(configKey)) {
                lifecycleScope.launch {
                    delay(adDelay)
                    loadAndShowAd()
                }
                return
            }
        }
        loadAndShowAd()

    }


    fun showAdOrDismiss() {
        val context = requireContext()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        if (AdManager.instance!!.isUnitEnabled("native_full_screen")) {
            getOrAddAdFragment().showNativeAd()
        } else {
            dismiss()
        }

    }

    fun loadAndShowAd() {
        val context = requireContext()
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(context)
        }
        val adsManager = AdsManager.instance!!
        adsManager.showInterstitialAd(requireActivity(), { showAdOrDismiss() }, configKey, true)
        // Checks every 300 ms off the main thread and switches to Main for the fragment
        // transaction; the view lifecycle scope cancels the loop if the view is destroyed first.
        adLoadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Poll until the interstitial manager reports the ad as started
            while (!adsManager.interstitialManager.isLoading) {
                delay(300)
            }
            withContext(Dispatchers.Main) {
                getOrAddAdFragment()
            }
        }
    }

    fun getOrAddAdFragment(): FullScreenAdFragment {
        val context = requireContext()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        val configManager = AdManager.instance!!
        // Overrides the setCancelable(false) from onViewCreated; without config the dialog becomes
        // cancelable.
        this.setCancelable(configManager.getConfig()?.configs?.fullScreenNativeCancelable ?: true)
        val containerId = R.id.fragmentContainerView
        val container = childFragmentManager.findFragmentById(containerId)
        // A visible ad fragment is reused as is; otherwise the existing instance, or a new one, is
        // placed in the container.
        if (container is FullScreenAdFragment && container.isVisible && container.userVisibleHint) {
            return container
        }
        val fragment = (container as? FullScreenAdFragment) ?: FullScreenAdFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        // Allows the commit after state is saved, since this is reached from coroutines and
        // callbacks.
        transaction.commitAllowingStateLoss()
        return fragment
    }


}
