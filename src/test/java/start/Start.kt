package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host of the start command (./start): launches the manifest's launcher activity, or the one
 * given in -Dstart.activity, under Robolectric, prints the screen, then does each step listed in the
 * file -Dstart.steps (click:ID_OR_TEXT, type:ID=TEXT, back, wait:MILLIS), printing the screen after
 * each and writing it to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayDeque<Activity>()
    private var screens = 0

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun start() {
        val name = System.getProperty("start.activity").orEmpty().ifEmpty {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        }
        open(Intent().setClassName(app, name))
        show()
        val steps = System.getProperty("start.steps")?.let { File(it) }?.takeIf { it.exists() }
            ?.readLines()?.filter { it.isNotBlank() }.orEmpty()
        for (step in steps) {
            println("\n>> $step")
            val (verb, argument) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                // A tap lands on the view, or on the nearest clickable view that holds it.
                "click" -> find(argument)?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull(View::isClickable) ?: view }
                    ?.performClick() ?: println("no view '$argument' on the screen")
                "type" -> {
                    val (id, text) = argument.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    (find(id) as? EditText)?.setText(text) ?: println("no text field '$id' on the screen")
                }
                "back" -> (top() as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top().onBackPressed()
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(argument.toLongOrNull() ?: 1000))
                else -> println("unknown step '$step'")
            }
            settle()
            show()
        }
    }

    private fun top(): Activity = activities.last()

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        activities.addLast(Robolectric.buildActivity(type, intent).setup().get())
        settle()
    }

    /** Runs the main looper until it rests, following the activities that the app starts and finishes. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val started = shadowOf(top()).nextStartedActivity
        while (activities.size > 1 && top().isFinishing) activities.removeLast()
        if (started != null) {
            if (started.component?.packageName == app.packageName) open(started) else println("started intent: $started")
        }
    }

    private fun windows(): List<View> =
        listOf(top().window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in windows().reversed()) {
            if (id != 0) root.findViewById<View>(id)?.takeIf(View::isShown)?.let { return it }
            views(root).firstOrNull { it is TextView && it.text.toString() == key }?.let { return it }
        }
        return null
    }

    private fun views(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun fragments(fragment: Fragment): List<String> =
        if (!fragment.isAdded) emptyList()
        else listOf(fragment.javaClass.name + if (fragment is DialogFragment) " (dialog)" else "") +
            fragment.childFragmentManager.fragments.flatMap(::fragments)

    private fun show() {
        val activity = top()
        println("== activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.flatMap(::fragments)
            ?.forEach { println("== fragment: $it") }
        for (root in windows()) {
            if (root != activity.window.decorView) println("== dialog")
            for (view in views(root)) {
                val id = if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) app.resources.getResourceEntryName(view.id) else null
                val text = (view as? TextView)?.let { it.text?.toString()?.ifEmpty { it.hint?.toString() } }
                if (id != null || !text.isNullOrEmpty()) {
                    println("  ${view.javaClass.simpleName}" + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
                }
            }
        }
        picture(activity.window.decorView)
    }

    private fun picture(root: View) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-${screens++}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: $file")
    }
}
