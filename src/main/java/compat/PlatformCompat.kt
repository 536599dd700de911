/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, on first use of SdkVersion.
 */
package compat

import fe.CompatBase

public class PlatformCompat public constructor() :  CompatBase() {

    public object SdkVersion {
        public val SDK_INT: Int?

        init {
            var sdkInt: Int? = null
            try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null).let {
                    sdkInt = if (it is Int) it else null
                }
            } catch (e: Throwable) {
                sdkInt = null
            }
            // A missing field, a non-Int value, any thrown error, or zero or less all give null.
            SDK_INT = if ((sdkInt != null && sdkInt!! > 0)) {
                sdkInt!!
            } else {
                null
            }
        }
    }
}
