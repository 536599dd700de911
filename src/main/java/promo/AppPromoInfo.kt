package promo

/** A promoted app: the link its dialog button opens. */
data class AppPromoInfo(val link: String)
