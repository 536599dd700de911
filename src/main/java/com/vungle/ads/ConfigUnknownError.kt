/*
 * Defines a fixed-message config error with code 0 and reason UNKNOWN_ERROR.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

class ConfigUnknownError :
    VungleError(0, Sdk.SDKError.Reason.UNKNOWN_ERROR, "Config: Unknown Error")
