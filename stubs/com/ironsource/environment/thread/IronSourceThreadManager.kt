/** Stand-in for IronSource's thread manager: releases the latch it is handed. */
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

object IronSourceThreadManager {
    @JvmStatic fun c(latch: CountDownLatch) = latch.countDown()
}
