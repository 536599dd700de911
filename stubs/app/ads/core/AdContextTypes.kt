/** Stand-in for a layout library's configuration collaborators that AdContext holds: named types only, with their shared defaults. */
package app.ads.core

interface AdLoader

interface NativeAdSource

interface NativeAdBinder

class ContentRenderer {
    companion object {
        @JvmField
        val DEFAULT = ContentRenderer()
    }
}

interface ViewFactory {
    companion object {
        @JvmField
        val DEFAULT = DefaultViewFactory()
    }
}

class DefaultViewFactory : ViewFactory
