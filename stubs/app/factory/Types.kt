/** Stand-in for the types that the SDK's generated factories in app.factory build from and hand on: no members are called. */
package app.factory

import app.ads.core.AdConfig
import app.ads.core.AdManager
import app.ads.core.AdStore
import app.ads.core.AdVersion
import app.data.ClockRepository
import app.data.ConfigRepository
import app.deferred.LazyValue
import app.media.MediaLoader
import app.metrics.AnalyticsReporter
import app.session.SessionStore
import app.state.StateHolder
import app.tracking.EventLogger
import app.tracking.Tracker

class AppCore

class SimpleModule

class SessionBinder(val app: AppCore, val config: ConfigRepository, val session: SessionStore, val enabled: Boolean)

class VersionedModule(val app: AppCore, val version: AdVersion, val config: AdConfig, val store: AdStore, val tracker: StateHolder)

class BundleConfig(val delegate: LazyValue, val flag: Boolean, val otherFlag: Boolean)

class TrackedMediaBinder(val app: AppCore, val config: ConfigRepository, val tracker: Tracker, val media: MediaLoader)

class AdEventBinder(val app: AppCore, val event: EventLogger, val ad: AdManager, val analytics: AnalyticsReporter)

class SessionPresenter(val app: AppCore, val session: SessionStore, val clock: ClockRepository, val media: MediaLoader)

class TrackedMediaRenderer(val app: AppCore, val config: ConfigRepository, val tracker: Tracker, val media: MediaLoader)
