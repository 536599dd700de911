/** Stand-in for the SDK's injected types in app.tracking that app.factory's generated factories pass on: no members are called. */
package app.tracking

class EventLogger

class Tracker
