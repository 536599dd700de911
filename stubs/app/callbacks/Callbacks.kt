/** Stand-in for the shrunk ExoPlayer-copy callback types that DispatchRunnable hands to Util.a: no members are called. */
package app.callbacks

class ActivityRefCallback

class CallbackValue
