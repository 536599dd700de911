/** Stand-in for the Bidon AdMob adapter's regulation extras: no consent flags are set. */
package regulation

import android.os.Bundle

object RegulationExtras {
    @JvmStatic fun toBundle(regulation: Any?) = Bundle()
}
