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

class ClickModule(val app: AppCore, val click: app.ads.core.ClickHandler, val placement: app.placement.PlacementSource, val event: EventLogger, val media: MediaLoader, val enabled: Boolean)

class SessionConfig(val ad: AdManager, val click: app.ads.core.ClickHandler, val bundle: BundleConfig, val first: Boolean, val second: Boolean, val third: Boolean)

class DeferredModule(val app: AppCore, val second: app.inject.InstanceProvider<*>, val event: app.trigger.TriggerEvents, val trigger: app.trigger.TriggerHandler, val fifth: app.inject.InstanceProvider<*>, val media: MediaLoader)

class PagerController(val app: AppCore, val settings: app.data.SettingsRepository, val third: app.inject.InstanceProvider<*>, val trigger: app.trigger.TriggerHandler, val session: SessionConfig, val simple: SimpleModule)

class CompositeModule(
    val app: AppCore, val settings: app.data.SettingsRepository, val clock: app.inject.InstanceProvider<app.data.TimeRepository>,
    val storage: app.storage.Storage, val network: app.transport.TransportClient, val session: SessionConfig, val bundle: BundleConfig,
    val event: app.trigger.TriggerEvents, val trigger: app.trigger.TriggerHandler, val click: app.ads.core.ClickHandler,
    val store: app.data.StoreRepository, val media: MediaLoader, val tracker: Tracker,
)
