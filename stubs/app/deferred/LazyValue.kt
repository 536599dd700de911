/** Stand-in for the SDK's injection lazy types used by app.factory.LazyProviderFactory: a provider whose instance is made once. */
package app.deferred

interface LazyValue
