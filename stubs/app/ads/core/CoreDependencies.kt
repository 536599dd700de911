/** Stand-in for a layout library's core dependencies: the executor its components run on and its component with the data module. */
package app.ads.core

import java.util.concurrent.ExecutorService

class CoreDependencies(@JvmField val executorService: ExecutorService, @JvmField val componentProvider: ComponentProvider) {
    fun interface ComponentProvider {
        fun get(): Component
    }

    class Component(private val dataModule: DataModule) {
        fun dataModule() = dataModule
    }

    class DataModule(@JvmField val dataSource: Lazy<data.DataSource>)
}
