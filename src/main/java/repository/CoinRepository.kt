package repository

import kotlinx.coroutines.flow.Flow

/** The user's coins. */
interface CoinRepository {
    /**
     * Typed as Number, so collectors convert it themselves, for example with toInt().
     */
    val coinBalance: Flow<Number>
}
