package coins

import mini.moon.core.data.entity.coin.CoinType

/** One coin pack: its amount, how it is got (an ad or a product) and, once billing knows it, its price. */
data class CoinItem(
    val id: String,
    val image: String,
    val amount: Int,
    val priority: Int,
    val productId: String,
    val type: CoinType,
    val price: String? = null,
) {
    companion object {
        /**
         * JvmStatic lets Java call CoinItem.withPrice directly; the given item is left unchanged.
         */
        @JvmStatic
        fun withPrice(item: CoinItem, price: String) = item.copy(price = price)
    }
}
