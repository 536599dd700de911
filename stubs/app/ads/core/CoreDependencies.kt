/** Stand-in for a layout library's core dependencies: the executor its components run on. */
package app.ads.core

import java.util.concurrent.ExecutorService

class CoreDependencies(@JvmField val executorService: ExecutorService)
