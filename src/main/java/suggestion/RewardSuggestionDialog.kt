/*
 * Inflates the suggestion layout, then fills it in onViewCreated from the request passed in the
 * arguments. Both buttons end in choose, which posts the user's answer as a fragment result and
 * closes the dialog.
 */
package suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import mini.moon.ads.R
import mini.moon.ads.rewarded.model.MiniRewardRequest

/** Offers a rewarded ad ("arg_reward_request"); the choice, watch or unlock, goes back under "rewarded_ads_suggestion_request_key". */
class RewardSuggestionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mini_rewarded_ads_suggestion_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments must carry the request: requireArguments throws when no arguments were
        // set, and the !! throws when the key is missing.
        val request = requireArguments().getParcelable<MiniRewardRequest>("arg_reward_request")!!
        view.findViewById<TextView>(R.id.tvTitle).text = request.title
        view.findViewById<TextView>(R.id.tvMessage).text = request.message
        view.findViewById<View>(R.id.btnWatch).setOnClickListener { choose(true) }
        view.findViewById<View>(R.id.btnRemoveAds).setOnClickListener { choose(false) }
    }

    private fun choose(watch: Boolean) {
        // The result goes to the parent fragment manager before dismiss. A listener registered
        // under this key gets watch true from btnWatch and false from btnRemoveAds.
        setFragmentResult("rewarded_ads_suggestion_request_key", bundleOf("watch" to watch))
        dismiss()
    }
}
