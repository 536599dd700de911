/** Stand-in for the SDK's injected types in app.metrics that app.factory's generated factories pass on: no members are called. */
package app.metrics

class AnalyticsReporter
