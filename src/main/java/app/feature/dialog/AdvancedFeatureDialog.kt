/*
 * Non-cancelable dialog presenting the AdvancedFeature stored in its arguments: it fills title,
 * message, icon, action label and price, wires close, action and remove-ads listeners, logs a
 * view_advanced_feature event with the feature key, and resizes its window in onStart.
 */
package app.feature.dialog

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.m_2
import androidx.fragment.app.DialogFragment
import com.applovin.impl.mediation.debugger.ui.testmode.FeatureDialogCloseListener
import com.applovin.impl.mediation.debugger.ui.testmode.FeatureDialogActionListener
import com.appodeal.ads.adapters.iab.unified.FeatureDialogRemoveAdsListener
import util.DimensionUtils
import mini.moon.common.advancedfeature.AdvancedFeature
import yi.FeatureTracker
import zi.AdvancedFeatureDialogBinding

class AdvancedFeatureDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` uses in onViewCreated depend
     * on that.
     */
    var binding: AdvancedFeatureDialogBinding? = null

    val feature by lazy {
        // Read on first access; throws if arguments are missing or lack a parcelable under that
        // key.
        arguments?.getParcelable<AdvancedFeature>("arg_advanced_feature")!!
    }

    val analyticsParams by lazy {
        hashMapOf("feature" to feature.featureKey)
    }

    val tracker by lazy {
        FeatureTracker(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AdvancedFeatureDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        context?.let { context ->
            dialog?.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                val displaySize = Point()
                window.windowManager.defaultDisplay.getSize(displaySize)
                // Width is min(78% of display width, the 400 dp value) truncated to Int: a 1080 px
                // wide display gives 842.4, so 842 px unless the 400 dp value is smaller.
                window.setLayout(minOf(displaySize.x * 0.78F, DimensionUtils.dpToPx(context, 400F)).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        // Null resource ids leave the layout's own text and image in place.
        feature.titleRes?.let {
            binding!!.tvTitle.setText(it)
        }
        feature.messageRes?.let {
            binding!!.tvMessage.setText(it)
        }
        feature.iconRes?.let {
            binding!!.ivIcon.setImageResource(it)
        }
        feature.actionRes?.let {
            binding!!.btnAction.setText(it)
        }
        binding!!.tvPrice.let {
            // A null or blank price hides the label, since `null == true` is false.
            it.visibility = if (feature.price?.isNotBlank() == true) {
                binding!!.tvPrice.text = feature.price
                View.VISIBLE
            } else View.GONE
        }
        binding!!.ivClose.setOnClickListener(FeatureDialogCloseListener(this, 7))
        binding!!.btnAction.setOnClickListener(FeatureDialogActionListener(this, 13))
        // Only visibility depends on isEnabledRemoveAds; the click listener is attached either
        // way.
        binding!!.btnSecondary.visibility = if (feature.isEnabledRemoveAds) View.VISIBLE else View.GONE
        binding!!.btnSecondary.setOnClickListener(FeatureDialogRemoveAdsListener(this, 8))
        val context = context
        val params = analyticsParams
        // The event is logged only while the fragment has a context; each analytics param is
        // copied into the Bundle as a string.
        if (context != null) {
            val analytics = m_2.s(context)
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            analytics.logger().logEvent(bundle, "view_advanced_feature")
        }
    }

}
