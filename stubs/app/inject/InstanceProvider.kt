/** Stand-in for the dependency-injection provider type of the SDK whose generated factories sit in app.factory: hands out one instance. */
package app.inject

interface InstanceProvider<T> {
    fun get(): T
}
