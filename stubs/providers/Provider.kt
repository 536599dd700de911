/** Stand-in for the component provider type of an SDK's component registry: only held, never called. */
package providers

interface Provider<T>
