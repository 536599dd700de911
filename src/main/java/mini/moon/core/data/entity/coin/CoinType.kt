package mini.moon.core.data.entity.coin

/** How a coin pack is got. */
enum class CoinType { AD, PRODUCT, UNSUPPORTED }
