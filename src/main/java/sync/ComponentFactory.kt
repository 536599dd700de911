/*
 * Declares a factory for the sync layer. create builds a Component from a Config, a SourceRef
 * listener and an Environment. The other methods build timers, observers, holders, scopes and
 * subscriptions around a given callback, plus caches and loggers that take no arguments.
 */
package sync

import source.Sources.SourceRef

public interface ComponentFactory {

    public fun create(
        config: Config,
        listener: SourceRef,
        environment: Environment
    ): Component

    public fun createTimer(action: (Any?) -> Any?): Components.Timer

    public fun createObserver(action: () -> Unit): Components.Observer

    public fun createHolder(action: () -> Unit): Components.Holder

    public fun createCache(): Components.Cache

    public fun createLogger(): Components.Logger

    public fun createScope(action: () -> Unit): Scope

    public fun subscribe(action: (Any?) -> Any?): Components.Subscription
}
