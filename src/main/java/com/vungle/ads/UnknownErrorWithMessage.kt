/*
 * Defines an error with code 10048, reason UNKNOWN_ERROR, and a required caller-supplied message.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

class UnknownErrorWithMessage(errorMessage: String) :
    VungleError(10048, Sdk.SDKError.Reason.UNKNOWN_ERROR, errorMessage)
