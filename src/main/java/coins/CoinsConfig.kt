package coins

/** The coin packs that the remote config offers. */
data class CoinsConfig(val items: List<CoinItem>)
