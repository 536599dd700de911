/*
 * Kotlin extensions for views: one loads an image URL into an AppCompatImageView through Glide,
 * adding the placeholder only when one is given, and the other maps a boolean to a visibility.
 * JvmName exposes these top-level functions to Java as the class BindingAdapters.
 */
@file:JvmName("BindingAdapters")

package app.binding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Preconditions

@SuppressLint("CheckResult")
fun AppCompatImageView.loadImage(url: String?, placeholder: Drawable?) {
    // Stops with an exception before any Glide lookup if the view has no context.
    Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
    Glide.get(context)
        .requestManagerRetriever
        .get(context)
        .load(url)
        .let {
            when (placeholder) {
                null -> it
                else -> it.placeholder(placeholder)
            }
        }
        .into(this)
}

fun View.setVisible(isVisible: Boolean) {
    // False maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
