package de.selmevio.stubs.start

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import de.selmevio.sevdeskgo.MainActivity
import de.selmevio.sevdeskgo.loginSuccessCoroutine
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository
import de.selmevio.stubs.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app in a Robolectric sandbox for a person at a terminal. It sees every window the app has open
 * (the activity, dialogs, bottom sheets, drop-downs), the top one first. Commands, one a line:
 *   click TEXT        clicks the shown icon described as TEXT, else the view whose text (or description) is TEXT, or contains it
 *   type FIELD VALUE  types VALUE into the field whose hint (or its first word) or id is FIELD
 *   back              presses back
 *   refresh           pulls the shown list or screen down to refresh it
 *   behind-gate       after a sign-in, does what MainActivity.onLoginSuccess does behind its licence check
 *                     (the scanning SDK's licence refuses here, so the app itself stops before it): a try begins there
 *   show              prints the screen again
 *   quit              ends (so does the end of the input)
 */
@RunWith(RobolectricTestRunner::class)
class StartSession {

    @Test
    fun run() {
        StubServer.shared()
        val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        var last = show("")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            val (cmd, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> break
                "show" -> last = show("")
                "back" -> activity.onBackPressed()
                "refresh" -> shown().filterIsInstance<SwipeRefreshLayout>().firstOrNull()?.let { pull(it) } ?: println("nothing to refresh")
                "behind-gate" -> loginSuccessCoroutine(activity, IFirebaseRepository.AppMode.MODE_SEVDESKGO)
                "click" -> find(rest)?.let { clickable(it).performClick() } ?: println("no view shows \"$rest\"")
                "type" -> {
                    val (field, value) = rest.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    field(field)?.setText(value) ?: println("no field \"$field\"")
                }
                else -> println("commands: click TEXT | type FIELD VALUE | back | refresh | behind-gate | show | quit")
            }
            settle()
            if (cmd != "show") last = show(last)
        }
    }

    /**
     * Lets the main looper and the app's background calls run for two seconds of the app's clock, so that
     * messages that go away after some seconds are still seen.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The root views of the app's windows, the top one (added last) first. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.reversed()

    /** The shown views of every window, the top window first. */
    private fun shown(): Sequence<View> = roots().asSequence().flatMap { views(it) }

    private fun label(v: View): String? = when {
        v is EditText -> "[${v.hint ?: idName(v)}: ${v.text}]" + (v.error?.let { " ($it)" } ?: "")
        v is TextView && v.text.isNotBlank() -> v.text.toString()
        else -> null
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)

    /** Prints the shown texts, if they differ from the screen printed before; returns them. */
    private fun show(before: String): String {
        val texts = shown().mapNotNull { label(it) }.joinToString("\n")
        if (texts != before) println("---- screen ----\n$texts\n----------------")
        return texts
    }

    /** The view showing [text] in the top window that shows it. */
    private fun find(text: String): View? = roots().firstNotNullOfOrNull { root ->
        val shown = views(root).toList()
        shown.lastOrNull { it.isClickable && it.contentDescription?.toString().equals(text, true) }
            ?: shown.lastOrNull { (it as? TextView)?.text?.toString().equals(text, true) || it.contentDescription?.toString().equals(text, true) }
            ?: shown.lastOrNull { (it as? TextView)?.text?.contains(text, true) == true }
    }

    private fun clickable(v: View): View {
        var view: View = v
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return if (view.isClickable) view else v
    }

    private fun field(name: String): EditText? =
        shown().filterIsInstance<EditText>().firstOrNull {
            val hint = (it.hint ?: (it.parent?.parent as? TextInputLayout)?.hint)?.toString() ?: ""
            hint.equals(name, true) || hint.startsWith("$name ", true) || idName(it).equals(name, true)
        }

    /** Drags a finger down over [layout] from its top, far enough that it lets go into a refresh. */
    private fun pull(layout: SwipeRefreshLayout) {
        val refreshing = layout.isRefreshing
        val down = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        val step = 20 * layout.resources.displayMetrics.density
        (0..10).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + 20L * i, action, x, 1 + step * i, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        if (refreshing || !layout.isRefreshing) return
        // The spinner now moves into place; when its view's animation ends, the layout calls its refresh listener.
        // Robolectric runs the animation but draws no frame, and only a frame tells the view that it ended: do that.
        settle()
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it is ImageView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}
