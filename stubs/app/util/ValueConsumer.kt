/** Stand-in for the shrunk Vungle consumer type that DispatchRunnable hands to platform.a_2.a: no members are called. */
package app.util

class ValueConsumer
