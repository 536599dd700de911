/** Stand-in for the SDK's injected types in app.core that app.factory's generated factories pass on: no members are called. */
package app.core

class CoreModule
