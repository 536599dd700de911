/** Stand-in for AndroidX core's content info and its builders (renamed): the clip a view receives, with its source, link and extras. */
package contentinfo

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

class ContentInfo(val clip: ClipData, val source: Int, val linkUri: Uri?, val extras: Bundle?) {
    interface Builder {
        fun setLinkUri(linkUri: Uri?)
        fun setExtras(extras: Bundle?)
        fun build(): ContentInfo
    }

    open class CompatBuilder : Builder {
        @JvmField var clip: ClipData? = null
        @JvmField var source = 0
        private var linkUri: Uri? = null
        private var extras: Bundle? = null

        override fun setLinkUri(linkUri: Uri?) { this.linkUri = linkUri }
        override fun setExtras(extras: Bundle?) { this.extras = extras }
        /**
         * Unlike AndroidX, no check that the source is known.
         */
        override fun build() = ContentInfo(clip!!, source, linkUri, extras)
    }

    class Api31Builder(clip: ClipData, source: Int) : CompatBuilder() {
        init {
            this.clip = clip
            this.source = source
        }
    }
}
