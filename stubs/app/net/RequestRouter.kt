/** Stand-in for the SDK's request router that app.factory.PagerCallbackHolder holds: no members are called. */
package app.net

class RequestRouter
