package mini.moon.recommendation

/** A recommended app, as the recommendation config lists it. */
data class ItemRecommendedApp(
    val packageName: String,
    val title: String,
    val description: String = "",
    val rate: Float = 0f,
    val size: String = "",
    val iconUrl: String = "",
    val coverUrl: String = ""
)
