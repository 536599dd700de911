/** Stand-in for the SDK's request client that app.factory.MultiFactory builds: no members are called. */
package app.net

import app.ads.core.AdConfig
import app.ads.core.AdStore
import app.data.NetworkRepository
import app.state.StateHolder

class RequestClient(val network: NetworkRepository, val config: AdConfig, val store: AdStore, val state: StateHolder)
