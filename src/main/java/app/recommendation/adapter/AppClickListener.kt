/*
 * Routes a tap on a recommended app to its holder by action type: APP_TYPE calls openApp, any
 * other value calls onAppClicked; a mismatched owner type makes the cast throw.
 */
package app.recommendation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mini.moon.recommendation.ItemRecommendedApp
import mini.moon.recommendation.RecommendationSection

class AppClickListener(
    val owner: RecyclerView.ViewHolder,
    val app: ItemRecommendedApp,
    val actionType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            VerticalAppViewHolder.APP_TYPE -> (owner as VerticalAppViewHolder).openApp(app)
            else -> (owner as RecommendationSection.AppViewHolder).onAppClicked(app)
        }
    }
}
