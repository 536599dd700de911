/*
 * Binds a recommended app into the vertical card layout: texts, icon and cover images, cover width
 * and click handlers. Icon and cover load through Glide and show an error drawable if loading
 * fails. Every click target ends in openApp.
 */
package app.recommendation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mini.moon.recommendation.ItemRecommendedApp
import mini.moon.recommendation.R

class VerticalAppViewHolder(
    view: View,
    val bannerHeight: Int?
) : RecommendedAppViewHolder(view) {

    override fun bind(app: ItemRecommendedApp) {
        super.bind(app)
        with(itemView) {
            findViewById<TextView>(R.id.textAppTitle).text = app.title
            findViewById<TextView>(R.id.textDescription).text = app.description
            findViewById<TextView>(R.id.textRate).text = app.rate.toString()
            findViewById<TextView>(R.id.textSize).text = app.size

            Glide.with(this).setDefaultRequestOptions(
                RequestOptions().error(R.drawable.ic_error_image)
            ).load(app.iconUrl).into(findViewById<ImageView>(R.id.imageAvatar))

            Glide.with(this).setDefaultRequestOptions(
                RequestOptions().error(R.drawable.ic_error_image)
            ).load(app.coverUrl).into(findViewById<ImageView>(R.id.imageCover))

            // the cover keeps the banner's aspect ratio
            bannerHeight?.takeIf { it > 0 }?.let { height ->
                findViewById<CardView>(R.id.cardCover).updateLayoutParams {
                    // Width is height * 1024 / 500 in integer math, then multiplied by density:
                    // height 100 gives 204, then 408 px at density 2. A null or non-positive
                    // height leaves the width as it is.
                    width =
                        (height * BANNER_WIDTH / BANNER_HEIGHT * context.resources.displayMetrics.density).toInt()
                }
            }

            setOnClickListener {
                openApp(app)
            }

            // The download button may be absent from the layout; its click goes through
            // AppClickListener with APP_TYPE, which calls openApp.
            findViewById<View>(R.id.buttonDownload)?.setOnClickListener(AppClickListener(this@VerticalAppViewHolder, app, APP_TYPE))

            findViewById<ImageView>(R.id.imageDownload).setOnClickListener {
                openApp(app)
            }
        }
    }

    companion object {
        private const val BANNER_WIDTH = 1024
        private const val BANNER_HEIGHT = 500
        /**
         * Action type that makes AppClickListener call openApp on this holder.
         */
        const val APP_TYPE = 0
    }
}
