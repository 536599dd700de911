/** Stand-in for Vungle's SDK error protobuf: the error reasons only. */
package com.vungle.ads.internal.protos

class Sdk {
    class SDKError {
        /**
         * Two reasons only; Vungle's generated enum has many more.
         */
        enum class Reason { UNKNOWN_ERROR, MRAID_DOWNLOAD_JS_ERROR }
    }
}
