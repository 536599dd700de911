/** Stand-in for an analytics connector API (renamed): listeners registered under an origin. */
package analyticsapi

interface ConnectorHandle

interface AnalyticsConnector {
    fun registerListener(origin: String, listener: Any): ConnectorHandle?
}
