/*
 * Declares an internal factory that builds a Handle.LockedAdapter from a LockSpec.
 */
package provider

import handle.Handle
import spec.LockSpec

internal interface LockedFactory {

    fun create(spec: LockSpec): Handle.LockedAdapter
}
