package di

/** Where a shown rewarded ad is: on screen, or watched to the end. */
enum class AdState { SHOWING, FINISHED }
