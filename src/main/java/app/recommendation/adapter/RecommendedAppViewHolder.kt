/*
 * Base holder for a recommended-app row that logs an analytics event when an app is shown and when
 * it is opened, each with the app's package name as its parameter.
 */
package app.recommendation.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.m_2
import androidx.recyclerview.widget.RecyclerView
import utils.ShareUtils
import mini.moon.recommendation.ItemRecommendedApp

abstract class RecommendedAppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var boundPackage: String? = null

    /**
     * Rebinding the same package, as after a list update, logs nothing new; a recycled holder
     * bound to another package logs again. Overrides must call super.bind to keep this logging.
     */
    open fun bind(app: ItemRecommendedApp) {
        // log the view only once per bound app
        if (boundPackage != app.packageName) {
            boundPackage = app.packageName
            val context: Context? = itemView.context
            val params = hashMapOf("package_name" to app.packageName)
            if (context != null) {
                val bundle = Bundle()
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                m_2.s(context).logger().logEvent(bundle, "view_recommended_app")
            }
        }
    }

    /**
     * Logs a click on every call, unlike the once-per-package view event.
     */
    fun openApp(app: ItemRecommendedApp) {
        ShareUtils.openApp(itemView.context, app.packageName)
        val context: Context? = itemView.context
        val params = hashMapOf("package_name" to app.packageName)
        if (context != null) {
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            m_2.s(context).logger().logEvent(bundle, "click_recommended_app")
        }
    }
}
