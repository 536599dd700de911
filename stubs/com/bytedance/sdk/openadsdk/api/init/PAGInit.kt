/** Stand-in for the Pangle SDK's init state and config: it is never initialised here and settings go nowhere. */
package com.bytedance.sdk.openadsdk.api.init

object PAGSdk {
    /**
     * Always false here; the real Pangle SDK gives true once init has succeeded.
     */
    @JvmStatic fun isInitSuccess() = false
}

object PAGConfig {
    @JvmStatic fun setChildDirected(value: Int) {}
}
