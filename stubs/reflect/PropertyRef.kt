/** Stand-in for Kotlin's property reference type. */
package reflect

class PropertyRef<T>
