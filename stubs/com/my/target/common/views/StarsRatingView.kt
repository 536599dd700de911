/** Stand-in for myTarget's stars rating view: called members only, no SDK work. */
package com.my.target.common.views

class StarsRatingView {
    companion object {
        @JvmStatic fun a(view: StarsRatingView) {}
    }
}
