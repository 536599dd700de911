/** Stand-in for Vungle's error base class: a code, a reason and a message. */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

open class VungleError(code: Int, reason: Sdk.SDKError.Reason, message: String?) : Exception(message)
