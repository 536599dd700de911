/** Stand-in for a shrunk Bigo Ads interstitial container: a plain LinearLayout. */
package sg.bigo.ads.ad.interstitial.e.b

import android.content.Context
import android.widget.LinearLayout

class a_2(context: Context) : LinearLayout(context)
