package app.ads.bridge

/** A pending request of the Appodeal bridges: the ad and the listener waiting for it. */
typealias CallbackPair<A, B> = Pair<A, B>
