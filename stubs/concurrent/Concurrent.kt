/** Stand-in for a futures library's future types under the names the dispatchers import (renamed). */
package concurrent

typealias PendingFuture = futures.PendingFuture

class ResultFuture

interface FutureTransform
