/** Stand-in for the SDK's trigger types that app.factory's generated factories pass on: no members are called. */
package app.trigger

class TriggerEvents

class TriggerHandler
