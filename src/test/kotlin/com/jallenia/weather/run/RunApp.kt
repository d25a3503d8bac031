/*
 * Lets the app be driven from a terminal. main runs RunApp.run as a single JUnit test so that
 * Robolectric builds its sandbox, and it passes the PNG path and the -i flag through system
 * properties because the test method takes no arguments. run starts the launcher activity, prints
 * the visible view tree, optionally writes a screenshot, and then reads commands. The stack holds
 * one controller per started activity, and settle runs after each step to follow new activities
 * from this app and tear down finished ones.
 */
package com.jallenia.weather.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app outside a test run:
 *   java -cp <test class path> com.jallenia.weather.run.RunAppKt [PNG|-] [-i]
 * launches the manifest's launcher activity in Robolectric's sandbox, prints its view tree,
 * writes PNG if given, and with -i reads commands from standard input.
 */
fun main(args: Array<String>) {
    // Set before JUnit starts, so Robolectric sees it when it loads its Android jars.
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    // An empty or "-" first argument means no screenshot.
    args.firstOrNull()?.takeIf { it.isNotEmpty() && it != "-" }?.let { System.setProperty("runapp.png", it) }
    if (args.getOrNull(1) == "-i") System.setProperty("runapp.stdin", "true")
    // Runs only the run method. Failures are printed, and their presence turns into exit code 1.
    val result = JUnitCore().run(Request.method(RunApp::class.java, "run"))
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RunApp {
    /**
     * Started activities, newest last. top always reads the newest one, so every command acts on
     * it.
     */
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val top get() = stack.last().get()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest"))
        dump(top.window.decorView, "")
        System.getProperty("runapp.png")?.let { shot(top.window.decorView, File(it)) }
        // Without -i, the run ends after the dump and the optional screenshot.
        if (System.getProperty("runapp.stdin") == null) return
        // one command a line: dump | click ID | type ID TEXT | shot FILE | back | quit
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            // limit 3 keeps any spaces inside the TEXT of "type ID TEXT". End of input leaves the
            // loop.
            val parts = (input.readLine() ?: break).trim().split(" ", limit = 3)
            // A failing command, such as an unknown id or a view that is not a TextView, is
            // printed and the loop goes on.
            try {
                when (parts[0]) {
                    "dump" -> dump(top.window.decorView, "")
                    "click" -> find(parts[1]).performClick()
                    "type" -> (find(parts[1]) as TextView).text = parts[2]
                    "shot" -> shot(top.window.decorView, File(parts[1]))
                    "back" -> top.onBackPressed()
                    "quit" -> return
                    "" -> {}
                    else -> println("commands: dump | click ID | type ID TEXT | shot FILE | back | quit")
                }
            } catch (e: Exception) { println("error: $e") }
            // Settling after each command lets a click start or finish an activity before the next
            // prompt.
            settle()
        }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        println("start ${cls.name}")
        // setup() takes the activity through create, start and resume and makes it visible.
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
        settle()
    }

    /** Runs the main looper for a while; follows startActivity() of this app's activities and finish(). */
    private fun settle() {
        // Idles the main looper repeatedly for a fixed 1.5 seconds of wall time, so work posted
        // during that time also runs.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val app = RuntimeEnvironment.getApplication()
        // nextStartedActivity hands back one intent at a time, so one activity is followed per
        // call; start then settles again to pick up the next.
        shadowOf(app).nextStartedActivity?.let {
            // only this app's activities are followed; another intent (a permission request, a
            // dial) is printed and the current activity stays
            if (it.component?.packageName == app.packageName) { start(it); return }
            // For a permission request, the requested permission names are printed with the
            // action.
            val permissions = it.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
            println("intent " + listOfNotNull(it.action, it.data, permissions?.joinToString()).joinToString(" "))
        }
        // Finished activities are popped from the top and driven through pause, stop and destroy.
        // Once the last one finishes, the process exits.
        while (stack.isNotEmpty() && top.isFinishing) { stack.removeLast().pause().stop().destroy(); println("finished") }
        if (stack.isEmpty()) { println("no activity left"); exitProcess(0) }
    }

    /**
     * Resolves the id name in the top activity's package, so "btn_ok" means R.id.btn_ok. A name
     * with no matching view raises "no view #name".
     */
    private fun find(name: String): View = top.window.decorView.findViewById(
        top.resources.getIdentifier(name, "id", top.packageName)) ?: error("no view #$name")

    private fun dump(v: View, indent: String) {
        // Hidden and gone views are skipped along with their whole subtrees.
        if (v.visibility != View.VISIBLE) return
        // A view whose id has no resource name is shown as #?.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName}${if (id.isNotEmpty()) " #$id" else ""}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    /**
     * Draws the given view's current state. coerceAtLeast(1) keeps createBitmap valid for a view
     * that has not been laid out.
     */
    private fun shot(root: View, file: File) {
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // PNG is lossless, so the quality argument does not change the output.
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file (${bmp.width}x${bmp.height})")
    }
}
