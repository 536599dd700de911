/** Stand-in for Unity Ads' WebView bridge: no ad web content runs. */
package com.unity3d.services.core.webview.bridge

import android.net.Uri
import android.webkit.WebView
import webmessage.ReplyProxy
import webmessage.WebMessage

interface WebViewBridgeInterface {
    fun onHandleInvocation(webView: WebView, message: WebMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
