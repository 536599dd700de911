/** Stand-in for a WebView messaging library's message, reply and listener types (renamed). */
package webmessage

import android.net.Uri
import android.webkit.WebView

class WebMessage

interface ReplyProxy

class WebViewMessaging {
    interface MessageListener {
        fun onPostMessage(webView: WebView, message: WebMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
    }
}
