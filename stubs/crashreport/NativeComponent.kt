/** Stand-in for a crash reporter's native component and its proxy (renamed): the proxy holds the component it is given. */
package crashreport

import java.util.concurrent.atomic.AtomicReference

interface NativeComponent

class NativeComponentProxy {
    val component = AtomicReference<NativeComponent>()
}
