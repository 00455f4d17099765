package de.selmevio.stubs.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
 * Runs the app in a Robolectric sandbox for a person at a terminal. Commands, one a line:
 *   click TEXT        clicks the shown view whose text (or hint) is TEXT, or contains it
 *   type FIELD VALUE  types VALUE into the field whose hint (or its first word) or id is FIELD
 *   back              presses back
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
        var last = show(activity, "")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            val (cmd, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> break
                "show" -> last = show(activity, "")
                "back" -> activity.onBackPressed()
                "behind-gate" -> loginSuccessCoroutine(activity, IFirebaseRepository.AppMode.MODE_SEVDESKGO)
                "click" -> find(activity, rest)?.let { clickable(it).performClick() } ?: println("no view shows \"$rest\"")
                "type" -> {
                    val (field, value) = rest.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    field(activity, field)?.setText(value) ?: println("no field \"$field\"")
                }
                else -> println("commands: click TEXT | type FIELD VALUE | back | behind-gate | show | quit")
            }
            settle()
            if (cmd != "show") last = show(activity, last)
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

    private fun label(v: View): String? = when {
        v is EditText -> "[${v.hint ?: idName(v)}: ${v.text}]" + (v.error?.let { " ($it)" } ?: "")
        v is TextView && v.text.isNotBlank() -> v.text.toString()
        else -> null
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)

    /** Prints the shown texts, if they differ from the screen printed before; returns them. */
    private fun show(activity: Activity, before: String): String {
        val texts = views(activity.window.decorView).mapNotNull { label(it) }.joinToString("\n")
        if (texts != before) println("---- screen ----\n$texts\n----------------")
        return texts
    }

    private fun find(activity: Activity, text: String): View? {
        val shown = views(activity.window.decorView).toList()
        return shown.lastOrNull { (it as? TextView)?.text?.toString().equals(text, true) || it.contentDescription?.toString().equals(text, true) }
            ?: shown.lastOrNull { (it as? TextView)?.text?.contains(text, true) == true }
    }

    private fun clickable(v: View): View {
        var view: View = v
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return if (view.isClickable) view else v
    }

    private fun field(activity: Activity, name: String): EditText? =
        views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull {
            val hint = (it.hint ?: (it.parent?.parent as? TextInputLayout)?.hint)?.toString() ?: ""
            hint.equals(name, true) || hint.startsWith("$name ", true) || idName(it).equals(name, true)
        }
}
