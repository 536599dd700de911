/** AndroidX core's ViewCompat.performReceiveContent under its shrunk name: hands the content to the view's receivers, returns what they left. */
package androidx.core.view

import android.view.View
import contentinfo.ContentInfo

object f_2 {
    @JvmStatic fun m(view: View, content: ContentInfo): ContentInfo? {
        val payload = ContentInfoCompat.Builder(content.clip, content.source).setLinkUri(content.linkUri).setExtras(content.extras).build()
        return ViewCompat.performReceiveContent(view, payload)?.let { ContentInfo(it.clip, it.source, it.linkUri, it.extras) }
    }
}
