/*
 * Defines an error with code 130; the message defaults to null.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

class MraidDownloadJsError(message: String? = null) :
    VungleError(130, Sdk.SDKError.Reason.MRAID_DOWNLOAD_JS_ERROR, message)
