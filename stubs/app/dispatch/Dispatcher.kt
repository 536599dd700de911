/** Stand-in for the SDK's dispatcher that app.factory.PagerCallbackHolder holds: no members are called. */
package app.dispatch

class Dispatcher
