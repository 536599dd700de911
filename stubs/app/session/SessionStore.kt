/** Stand-in for the SDK's injected types in app.session that app.factory's generated factories pass on: no members are called. */
package app.session

class SessionStore
