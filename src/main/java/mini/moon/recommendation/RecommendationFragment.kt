/*
 * Shows the injected config's recommended apps in a vertical list through RecommendationSection,
 * and shows the empty-state view instead when the config has none. The config is read once, when
 * the view is created, so later changes to it don't reach a screen that is already open.
 */
package mini.moon.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import data.RecommendationConfig
import org.koin.android.ext.android.inject

/** The recommended apps of the recommendation config, in a list; the empty state shows when there are none. */
class RecommendationFragment : Fragment() {
    /**
     * Resolved by Koin on first use, which is here in onViewCreated.
     */
    private val recommendationConfig: RecommendationConfig by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recommendation_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val apps = recommendationConfig.apps
        val adapter = RecommendationSection(requireActivity())
        view.findViewById<RecyclerView>(R.id.recycleViewRecommendedApp).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Only an empty list shows the empty state; the list itself stays visible either way.
        view.findViewById<View>(R.id.emptyStateView).visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        adapter.submitListWithAds(apps)
    }
}
