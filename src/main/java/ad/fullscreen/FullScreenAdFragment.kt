/*
 * Shows a full-screen native ad and, when the ad layout allows it, a countdown tied to its close
 * button. showNativeAd can be called before the view exists: it then only sets pendingLoad, and
 * onViewCreated replays the call once the binding is ready. With a view, it gets the shared
 * AdsManager, updates its interstitial manager's state, fills nativeAdView, and starts a
 * NativeAdCountDownTimer sized from the AdManager config. onDestroyView cancels that timer before
 * the binding is dropped.
 */
package ad.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean
import mini.moon.ads.AdsManager
import mini.moon.ads.R
import ai.FullScreenNativeAdBinding
import th.NativeAdCountDownTimer
import ads.config.AdManager

class FullScreenAdFragment : Fragment() {

    /**
     * Set when showNativeAd runs before onCreateView, so the request is replayed rather than lost.
     */
    private val pendingLoad = AtomicBoolean(false)

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FullScreenNativeAdBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FullScreenNativeAdBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Throws if the view was never created.
        val binding = binding!!

        // Cancelled here so the timer does not keep updating views that are being destroyed.
        binding.nativeAdView.countDownTimer?.cancel()

        super.onDestroyView()

        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // compareAndSet clears the flag and returns true only when a call was waiting, so the
        // deferred show runs at most once per request.
        if (pendingLoad.compareAndSet(true, false)) {
            showNativeAd()
        }
    }

    fun showNativeAd() {
        // No view yet: record the request and return, and onViewCreated calls again.
        val binding = binding ?: run {
            pendingLoad.set(true)
            return
        }

        val activity = requireActivity()

        // The shared instance is created on first use with this activity.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(activity)
        }
        val adsManager = AdsManager.instance!!

        val interstitialManager = adsManager.interstitialManager

        // The interstitial manager is marked loading and its config stamped with the current time
        // and a counter of 1 before the native ad is requested.
        interstitialManager.isLoading = true

        interstitialManager.configManager.let {
            it.timestamp = System.currentTimeMillis()
            it.counter = 1
        }

        adsManager.showNativeAd(activity, AD_PLACEMENT, binding.nativeAdView)

        val context = requireContext()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        val adManager = AdManager.instance!!
        // The configured value is in seconds; DEFAULT_DURATION is used when the config or its
        // configs is null.
        val duration = adManager.getConfig()?.configs?.fullScreenNativeDuration ?: DEFAULT_DURATION

        // For example, 5 seconds gives 5000 ms.
        val durationMillis = duration * 1_000L

        val nativeAdView = binding.nativeAdView
        val tvCountDown = nativeAdView.findViewById<TextView>(R.id.tvCountDown)
        // A timer and close listener are only set up when the ad layout holds both tvCountDown and
        // ivClose.
        if (tvCountDown != null) {
            val ivClose = nativeAdView.findViewById<ImageView>(R.id.ivClose)
            if (ivClose != null) {
                // Stops any timer from an earlier call so two never tick on the same view.
                nativeAdView.countDownTimer?.cancel()
                tvCountDown.visibility = View.VISIBLE
                // Shows whole seconds before the first tick, e.g. 5000 / 1000 shows "5".
                tvCountDown.text = (durationMillis / 1000L).toString()
                // The as? cast makes the callback a no-op when the parent is not a DialogFragment.
                val countDownTimer = NativeAdCountDownTimer(nativeAdView, durationMillis, tvCountDown, ivClose) {
                    // the ad may be left now
                    (parentFragment as? DialogFragment)?.setCancelable(true)
                }
                // Kept on the view so later calls and onDestroyView can cancel it.
                nativeAdView.countDownTimer = countDownTimer
                countDownTimer.start()
                // Closing finishes the whole host activity, not just this fragment.
                ivClose.setOnClickListener { requireActivity().finish() }
            }
        }
    }

    companion object {

        private const val AD_PLACEMENT = "native_full_screen"

        /**
         * Countdown length in seconds.
         */
        private const val DEFAULT_DURATION = 3
    }
}
