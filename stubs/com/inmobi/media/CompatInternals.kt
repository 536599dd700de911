/** Stand-in for InMobi's shrunk internals reached from app.compat and app.tasks: called members only, no SDK work. */
package com.inmobi.media

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import kotlin.jvm.internal.Ref

class sa_2 {
    companion object {
        @JvmStatic fun a(flag: Ref.BooleanRef, owner: sa_2, result: Int) {}
    }
}

class j1_2

object m_2 {
    @JvmStatic fun b(duration: Int, target: j1_2) {}
}

/** Touches pass through unhandled. */
object t7_2 {
    @JvmStatic fun a(view: View, event: MotionEvent) = false
}

class g6_2 {
    companion object {
        @JvmStatic fun a(target: g6_2) {}
        @JvmStatic fun b(target: g6_2) {}
        @JvmStatic fun b(target: g6_2, value: String) {}
        @JvmStatic fun c(target: g6_2, value: String) {}
        @JvmStatic fun b(target: g6_2, first: String, second: String) {}
        @JvmStatic fun c(target: g6_2, first: String, second: String) {}
        @JvmStatic fun d(target: g6_2, first: String, second: String) {}
        @JvmStatic fun e(target: g6_2, first: String, second: String) {}
    }
}

class m1_2 {
    companion object {
        @JvmStatic fun a(target: m1_2, owner: ib_2, count: Int) {}
        @JvmStatic fun d(target: m1_2) {}
        @JvmStatic fun g(target: m1_2) {}
        @JvmStatic fun e(target: m1_2) {}
    }
}

object g5_2 {
    @JvmStatic fun c() {}
}

object h2_2 {
    @JvmStatic fun a() {}

    class b_2
}

class f2_2

class `h2_2$b_2$a` {
    companion object {
        @JvmStatic fun a(target: `h2_2$b_2$a`, owner: f2_2, handler: Handler, listener: h2_2.b_2, webView: WebView) {}
        @JvmStatic fun a(webView: WebView) {}
    }
}

object o3_2 {
    @JvmStatic fun E() {}
}

class j9_2(context: Context) : View(context) {
    companion object {
        @JvmStatic fun c(view: j9_2, player: MediaPlayer, width: Int, height: Int) {}
    }
}

class m7_2(context: Context) : View(context) {
    companion object {
        @JvmStatic fun a(view: m7_2, player: MediaPlayer, width: Int, height: Int) {}
    }
}
