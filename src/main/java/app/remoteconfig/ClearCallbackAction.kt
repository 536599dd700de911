/*
 * Runs the owner's pending callback once, then clears it; the Boolean argument is ignored.
 */
package app.remoteconfig

class ClearCallbackAction(private val owner: CachedRemoteConfig) : (Boolean) -> Unit {
  override fun invoke(ignore: Boolean) {
    owner.pendingCallback?.run()
    owner.pendingCallback = null
  }
}
