/** Stand-in for the SDK's transport client that app.factory.ThirteenArgFactory passes on: no members are called. */
package app.transport

class TransportClient
