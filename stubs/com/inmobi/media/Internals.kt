/** Stand-in for InMobi's shrunk internal media classes reached from the app's dispatchers: called members only, no SDK work. */
package com.inmobi.media

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.MotionEvent
import android.webkit.GeolocationPermissions
import android.webkit.JsResult

class w7_2 {
    companion object {
        @JvmStatic fun a(target: w7_2) {}
        @JvmStatic fun e(target: w7_2) {}
        @JvmStatic fun b(target: w7_2) {}
    }
}

class g_2

class a1_2 {
    companion object {
        @JvmStatic fun b(target: g_2, value: String) {}
        @JvmStatic fun c(value: String) {}
    }
}

class b7_2 {
    companion object {
        @JvmStatic fun a(target: b7_2, context: Context) {}
    }
}

class j8_2 {
    companion object {
        @JvmStatic fun a(target: Any?, value: j8_2) {}
    }
}

class tb_2

class rb_2 {
    companion object {
        @JvmStatic fun a(target: rb_2, value: tb_2) {}
    }
}

class zc_2

class c8_2

class o8_2 {
    companion object {
        @JvmStatic fun a(target: o8_2, item: c8_2, view: View) {}
        @JvmStatic fun a(target: o8_2?, item: w8_2?, view: android.view.ViewGroup?) {}
    }
}

class ib_2 {
    /** The geolocation prompt's buttons: no SDK prompt is shown, so they answer nothing. */
    object h {
        @JvmStatic fun a(callback: GeolocationPermissions.Callback, origin: String, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun b(callback: GeolocationPermissions.Callback, origin: String, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun a(result: JsResult, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun b(result: JsResult, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun a(view: View, event: MotionEvent) = false
    }
}

class e9 {
    companion object {
        @JvmStatic fun B(target: e9?, info: com.inmobi.ads.AdMetaInfo?) {}
        @JvmStatic fun C(target: e9) {}
    }
}

class q3_2 {
    companion object {
        @JvmStatic fun a(insets: android.view.WindowInsets?, context: Context?) {}
    }
}

class d6_2 {
    companion object {
        @JvmStatic fun c(target: d6_2) {}
    }
}

class n6_2 {
    companion object {
        @JvmStatic fun b(target: n6_2) {}
    }
}

class w8_2

class tc_2

class rc_2 {
    companion object {
        @JvmStatic fun b(url: String?, headers: Map<*, *>?, listener: tc_2?) {}
    }
}
