/*
 * Extends AdSdkBase with a read-only StateHolder exposed as the provider property.
 */
package provider

import state.StateHolder
import sdk.AdSdkBase

interface ProviderHolder : AdSdkBase {
    val provider: StateHolder
}
