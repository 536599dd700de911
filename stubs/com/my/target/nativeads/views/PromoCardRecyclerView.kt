/** Stand-in for myTarget's promo-card list view: called members only, no SDK work. */
package com.my.target.nativeads.views

class PromoCardRecyclerView {
    companion object {
        @JvmStatic fun d(view: PromoCardRecyclerView) {}
    }
}
