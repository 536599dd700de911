package jk

import kotlinx.coroutines.flow.Flow
import mini.moon.iapv4.BillingDataSource

/** The owned state of one sku of [source], as its flow gives it. */
class SkuStateFlow(flow: Flow<Boolean>, val source: BillingDataSource) : Flow<Boolean> by flow
