package start

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import testing.GalleryProvider
import java.io.File
import java.time.Duration

/**
 * The host of the start command (./start): launches the manifest's launcher activity, or the one
 * given in -Dstart.activity, under Robolectric, prints the screen, then does each step listed in the
 * file -Dstart.steps (see README.md), printing the screen after each and writing it to
 * target/screen-N.png. It plays the device's part: the activity stack and its lifecycle and results,
 * the permission dialog, toasts, notifications, push messages, the media store and other apps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
class Start {
    /** An activity on the stack, with the one that started it for a result and the intent it asked with. */
    private class Screen(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent)

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<Screen>()
    private val gallery = File("target/gallery")
    /**
     * Permission requests, toasts, notifications and gallery files already printed, so each is
     * printed only once.
     */
    private val seen = mutableSetOf<Any>()
    /**
     * How many "Billing" log entries have been printed already.
     */
    private var logs = 0
    /**
     * Set when a request is shown; cleared by the next allow or deny step.
     */
    private var permission: ShadowActivity.PermissionsRequest? = null
    private var screens = 0

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun start() {
        // Clears the last run's gallery and screenshots so numbering from 0 leaves none stale.
        gallery.deleteRecursively()
        File("target").listFiles { file -> file.name.startsWith("screen-") }?.forEach(File::delete)
        GalleryProvider.register(gallery)
        // An absent or empty property falls back to the launcher activity; the !! fails if the
        // manifest declares none.
        val name = System.getProperty("start.activity").orEmpty().ifEmpty {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        }
        // A negative request code means no caller, as with startActivity.
        open(Intent().setClassName(app, name), -1)
        settle()
        show()
        val steps = System.getProperty("start.steps")?.let { File(it) }?.takeIf { it.exists() }
            ?.readLines()?.filter { it.isNotBlank() }.orEmpty()
        for (step in steps) {
            println("\n>> $step")
            // A step is verb:argument; the argument may itself hold colons, and a missing one is
            // "".
            val (verb, argument) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                // A tap lands on the view, or on the nearest clickable view that holds it.
                "click" -> find(argument)?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull(View::isClickable) ?: view }
                    ?.performClick() ?: println("no view '$argument' on the screen")
                "type" -> {
                    // type:id=text; an id without "=" clears the field.
                    val (id, text) = argument.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    (find(id) as? EditText)?.setText(text) ?: println("no text field '$id' on the screen")
                }
                "back" -> (top() as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top().onBackPressed()
                // The clock goes on in steps, with real time between them for the app's own threads.
                "wait" -> repeat(((argument.toLongOrNull() ?: 1000) / 100).toInt()) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(10)
                }
                "allow", "deny" -> answer(verb == "allow")
                "app" -> install(argument)
                "push" -> push(argument.substringBefore('|'), argument.substringAfter('|', ""))
                else -> println("unknown step '$step'")
            }
            settle()
            show()
        }
    }

    private fun top(): Activity = stack.last().controller.get()

    /** Starts the activity of [intent] over the top one, which is paused and stopped. */
    private fun open(intent: Intent, requestCode: Int) {
        // The activity below is paused before the new one is set up and stopped after it, as
        // Android orders these calls.
        val below = stack.lastOrNull()?.controller
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // The caller is kept only for a request code of 0 or more, so only result requests get a
        // result back.
        stack.addLast(Screen(Robolectric.buildActivity(type, intent).setup(), below?.get()?.takeIf { requestCode >= 0 }, intent))
        below?.stop()
    }

    /**
     * Runs the main looper until it rests, following the activities that the app starts and finishes:
     * a finished one is destroyed, its result goes to the activity that asked for it, and the one on
     * top again restarts and resumes.
     */
    private fun settle(depth: Int = 0) {
        // Twenty rounds of idling, with real sleeps, let background threads post their work back.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Taken before anything opens, to tell later whether the old top activity finished.
        val covered = stack.last()
        // One started activity is handled per call; the recursion below picks up any further ones.
        val started = shadowOf(top()).nextStartedActivityForResult
        // Only this app's activities are opened; intents for other apps are printed.
        val opened = started?.takeIf { it.intent.component?.packageName == app.packageName }?.also { open(it.intent, it.requestCode) }
        // The system's permission dialog is printed as the request itself.
        if (started != null && opened == null && started.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) {
            println("started intent: action=${started.intent.action} package=${started.intent.`package`} data=${started.intent.data} type=${started.intent.type}")
        }
        // At most size - 1 are removed, so the stack never empties and top() keeps an activity.
        val finished = stack.filter { it.controller.get().isFinishing }.take(stack.size - 1)
        finished.forEach { stack.remove(it); it.controller.close() }
        // The activity below comes back on top when the top one finished and opened none.
        val uncovered = opened == null && covered in finished
        // Restarted before results are delivered and resumed after, since Android delivers a
        // result before onResume.
        if (uncovered) stack.last().controller.restart()
        for (screen in finished) {
            val activity = screen.controller.get()
            screen.caller?.let { shadowOf(it).receiveResult(screen.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
        }
        if (uncovered) stack.last().controller.resume()
        // Depth is capped at 10 so activities that keep starting or finishing cannot recurse
        // without end.
        if ((started != null || finished.isNotEmpty()) && depth < 10) settle(depth + 1)
    }

    /** Answers the pending permission request as the system dialog would. */
    private fun answer(granted: Boolean) {
        val request = permission ?: return println("no permission request")
        permission = null
        // Updating the shadow makes later permission checks agree with the answer given.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /** Makes an app with [name] present, with a launcher activity that also views any content. */
    private fun install(name: String) {
        val packages = shadowOf(app.packageManager)
        // The package needs an ApplicationInfo with its name for the package manager to resolve
        // its activities.
        packages.installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        val main = ComponentName(name, "$name.MainActivity")
        packages.addActivityIfNotPresent(main)
        packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_VIEW, "*/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Hands a message with this notification part to the manifest's messaging service, as Firebase would. */
    private fun push(title: String, body: String) {
        // single() throws unless this package declares exactly one service for the messaging
        // action.
        val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(service) as Class<out FirebaseMessagingService>
        // A new service instance is created for each push.
        Robolectric.buildService(type).create().get().onMessageReceived(RemoteMessage(RemoteMessage.Notification(title, body)))
    }

    /**
     * A dialog's context may be wrapped, so wrappers are peeled until an Activity appears.
     */
    private fun Dialog.activity(): Activity? =
        ownerActivity ?: generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    /** The top activity's dialogs that are showing. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && it.activity() == top() }

    /**
     * The activity's window comes first, then dialogs in shown order; find searches backwards so
     * the topmost dialog wins.
     */
    private fun windows(): List<View> = listOf(top().window.decorView) + dialogs().map { it.window!!.decorView }

    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in windows().reversed()) {
            // An id is looked up only when the key names an id resource; otherwise the key is
            // matched against text or content description.
            if (id != 0) root.findViewById<View>(id)?.takeIf(View::isShown)?.let { return it }
            views(root).firstOrNull { it is TextView && it.text.toString() == key || it.contentDescription?.toString() == key }?.let { return it }
        }
        return null
    }

    /**
     * Hidden views and their whole subtrees are left out.
     */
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
                // Only app resource ids, whose top byte is 0x7f (as in 0x7f0a0123), are named;
                // framework and unset ids give null.
                val id = if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) app.resources.getResourceEntryName(view.id) else null
                // An empty text falls back to the hint.
                val text = (view as? TextView)?.let { it.text?.toString()?.ifEmpty { it.hint?.toString() } }
                val description = view.contentDescription?.toString()
                if (id != null || !text.isNullOrEmpty() || !description.isNullOrEmpty()) {
                    println("  ${view.javaClass.simpleName}" + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") +
                        (description?.let { " [$it]" } ?: ""))
                }
            }
        }
        // seen::add is false for a request already printed, so the same request is neither printed
        // nor made pending again after an answer.
        shadowOf(activity).lastRequestedPermission?.takeIf(seen::add)?.let {
            permission = it
            println("== permission request: ${it.requestedPermissions.joinToString()}")
        }
        for (toast in shadowOf(app).shownToasts.filter(seen::add)) println("== toast: ${ReflectionHelpers.getField<String>(shadowOf(toast), "text")}")
        for (posted in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter(seen::add)) {
            println("== notification: ${posted.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${posted.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        gallery.listFiles().orEmpty().filter { seen.add(it) }.forEach { println("== gallery: $it") }
        // The store's purchase flows, which the billing stand-in logs.
        ShadowLog.getLogsForTag("Billing").drop(logs).forEach { println("== store: ${it.msg}"); logs++ }
        picture(activity.window.decorView)
    }

    /** Draws the screen with the shown dialogs over it, each where its window's gravity puts it, dimming behind as it asks. */
    private fun picture(root: View) {
        // Before the first layout the window has no size and no picture is taken.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in dialogs()) {
            val window = dialog.window!!.decorView
            val place = Rect()
            val attributes = dialog.window!!.attributes
            // dimAmount, from 0 to 1, is the alpha of black drawn over everything beneath the
            // dialog.
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(attributes.dimAmount, 0f, 0f, 0f))
            // Each dialog keeps its own size and is placed in the screen by its window's gravity.
            Gravity.apply(attributes.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), place)
            canvas.save()
            canvas.translate(place.left.toFloat(), place.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen-${screens++}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: $file")
    }
}
