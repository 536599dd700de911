package adview

/** The size of a native ad slot, in the order of the ad_size attribute's values. */
enum class AdViewSize { SMALL, MEDIUM, FULL_SCREEN }
