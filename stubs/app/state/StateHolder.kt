/** Stand-in for the SDK's injected types in app.state that app.factory's generated factories pass on: no members are called. */
package app.state

class StateHolder
