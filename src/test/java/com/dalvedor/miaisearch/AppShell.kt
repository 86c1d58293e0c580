/*
 * Runs as a single Robolectric test that serves a BackendStub from target/backend-data and drives
 * the app by hand, one command per line. session marks the device as online, starts the launcher
 * activity from the manifest, and loops: read a command, act on the front views, settle the
 * looper, print the screen. Robolectric does not start activities by itself, so the host keeps its
 * own back stack of ActivityControllers. settle calls follow, which turns each started Intent into
 * a new controller and each finishing activity into pause, stop and destroy, then brings back the
 * page below. forResult and stopped are kept in step with stack.
 */
package com.dalvedor.miaisearch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

/**
 * The start command's host: boots the app in Robolectric from its manifest (Application, then the
 * launcher activity) and hands the screen to a user as text. Commands, one a line, from the file
 * named by -Dshell.script or from standard input (the backend stand-in runs meanwhile): tap <id or text>, type <id> <text>, back,
 * wait <ms>, shot <file.png>, quit. After each step it prints the front activity and fragment and
 * the visible views' ids and texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Front page last; only start and follow change it.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Maps a started activity to the activity that started it for a result; follow delivers the
     * result when that key finishes.
     */
    private val forResult = HashMap<Activity, Activity>()
    /**
     * Controllers that start has already paused and stopped, so follow neither stops them twice
     * nor forgets to restart them.
     */
    private val stopped = HashSet<ActivityController<out Activity>>()
    /**
     * Toasts already printed, so show reports only a toast that appeared since the last step.
     */
    private var toasts = 0

    @Test
    fun run() {
        // the backend stand-in on this machine, over its own copy of stubs/server (kept between starts)
        val data = File("target/backend-data")
        // Copied only on the first run; later runs keep whatever the backend stored before.
        if (!data.exists()) File("stubs/server").copyRecursively(data)
        val server = BackendStub.start(data.toPath(), ApiConfig.port)
        try { session() } finally { server.stop(0) }
    }

    private fun session() {
        // the device is online: the backend stand-in is reached over this machine's network
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets a capability set holding INTERNET, so connectivity checks in the
        // app find a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val script = System.getProperty("shell.script")
        // If shell.script is unset or empty, commands come from standard input; a script is read
        // to its end, after which the loop stops as if quit had been given.
        val input = BufferedReader(if (script.isNullOrEmpty()) InputStreamReader(System.`in`) else File(script).reader())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity for this package.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        // Made explicit because start loads the class named by the intent's component; the
        // launcher has no caller, so no result is owed.
        start(Intent(launcher).setClassName(app, info.name), null)
        settle(300)
        show()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            // Blank lines and lines starting with # are skipped, so scripts can carry notes.
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            // Splits at the first run of whitespace: "type etName hello world" gives cmd "type"
            // and rest "etName hello world".
            val (cmd, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "tap" -> find(rest)?.performClick() ?: println("no view '$rest'")
                    "type" -> {
                        // The same split again gives id "etName" and text "hello world"; with no
                        // text after the id, the field is set to empty.
                        val (id, text) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                        (find(id) as? EditText)?.setText(text) ?: println("no text field '$id'")
                    }
                    "back" -> back()
                    "wait" -> settle(rest.toLongOrNull() ?: 0)
                    "shot" -> shot(rest)
                    "quit" -> break
                    else -> println("commands: tap <id or text>, type <id> <text>, back, wait <ms>, shot <file.png>, quit")
                }
            } catch (e: Throwable) {
                // Any failure, assertion errors included, is printed, and the session goes on with
                // the next command.
                println("error: $e")
            }
            // Every command, even a failed one, gets 100 ms so that posted work and started pages
            // take effect before the screen is read.
            settle(100)
            // follow removes finished pages, so an empty stack means the last activity has
            // finished.
            if (stack.isEmpty()) { println("the app has closed"); break }
            show()
        }
    }

    private fun start(intent: Intent, caller: Activity?) {
        // Only intents with a component reach here; Class.forName throws for a class not on the
        // classpath, and the command loop reports that.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // the page below stops, as on a device, and restarts when the new one closes
        stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.let { it.pause().stop(); stopped += it }
        // setup runs create, start, post-create, resume and visible, so the new page is in front
        // at once.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack += controller
        if (caller != null) forResult[controller.get()] = caller
    }

    /** Runs the main looper for [ms] (background threads get the same real time), then follows started and finished activities. */
    private fun settle(ms: Long) {
        var left = ms
        // A do-while, so settle(0) still idles once and still calls follow.
        do {
            // Slices of at most 50 ms: "wait 120" idles 50, 50 and 20 ms, with follow after each
            // slice, so a page started midway is tracked before the later ticks run.
            val slice = minOf(left, 50L)
            // A short real sleep gives background threads a chance to post their results before
            // the looper runs.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(slice, TimeUnit.MILLISECONDS)
            left -= slice
            follow()
        } while (left > 0)
    }

    private fun follow() {
        while (true) {
            val front = stack.lastOrNull()?.get()
            // Each call takes one intent off the application's started list, so starts are handled
            // one at a time until none remain.
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // the front activity's own record of the same start tells whether it waits for a result
                val started = front?.let { shadowOf(it).nextStartedActivityForResult }
                // A missing record, a negative request code, or a recorded intent that differs
                // from the one just taken means a plain start with no result owed.
                val caller = front.takeIf { started != null && started.requestCode >= 0 && started.intent.filterEquals(next) }
                // Intents without a component cannot be built into a controller here, so they are
                // only printed.
                if (next.component == null) println("intent: ${next.action} ${next.dataString ?: ""}")
                else start(next, caller)
                // Starts are handled before finishes; finishes are looked at only once no start is
                // left.
                continue
            }
            // Takes the topmost finishing page; the loop repeats until no page is finishing.
            val done = stack.lastOrNull { it.get().isFinishing } ?: return
            val wasFront = done === stack.last()
            stack.remove(done)
            val finished = done.get()
            // Pages that start already stopped are only destroyed; any other page is paused and
            // stopped first.
            if (!stopped.remove(done)) done.pause().stop()
            done.destroy()
            forResult.remove(finished)?.let { caller ->
                val s = shadowOf(finished)
                // The caller receives the finished activity's result code and data, matched to the
                // intent it was started with.
                shadowOf(caller).receiveResult(finished.intent, s.resultCode, s.resultIntent)
            }
            // restart runs only for a page that start had stopped; resume follows in either case.
            if (wasFront) stack.lastOrNull()?.let { if (stopped.remove(it)) it.restart(); it.resume() }
        }
    }

    /**
     * Dialogs that were shown but have since been closed are filtered out, and distinct drops
     * repeats.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    private fun roots(): List<View> =
        dialogs().reversed().mapNotNull { it.window?.decorView } + listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)

    private fun find(key: String): View? {
        // getIdentifier returns 0 when the key is not an id name, and the id != 0 check then
        // leaves only the text matches.
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in roots()) {
            val views = ArrayList<View>().also { collect(root, it) }
            // For each root: an id match first, then exact text, then text containing the key, so
            // "tap Agree" can hit a view reading "I Agree".
            views.firstOrNull { id != 0 && it.id == id }?.let { return it }
            views.firstOrNull { (it as? TextView)?.text?.toString() == key }?.let { return clickable(it) }
            views.firstOrNull { (it as? TextView)?.text?.contains(key) == true }?.let { return clickable(it) }
        }
        return null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        // Walks up the parents until one is clickable; if none is, the view itself is returned,
        // and its click may do nothing.
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun collect(view: View, out: MutableList<View>) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown) return
        out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun back() {
        val dialog = dialogs().lastOrNull()
        val front = stack.lastOrNull()?.get() ?: return
        // Activities that are not a ComponentActivity have no dispatcher and fall through to
        // finish.
        val dispatcher = (front as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher
        // An open dialog gets back first, then any enabled callbacks on the activity's dispatcher.
        when {
            dialog != null -> dialog.onBackPressed()
            dispatcher?.hasEnabledCallbacks() == true -> dispatcher.onBackPressed()
            // a task's root would only move to the back here: the host closes it as a device would
            else -> front.finish()
        }
    }

    private fun shot(path: String) {
        val root = roots().firstOrNull() ?: return
        // coerceAtLeast(1) keeps createBitmap from throwing on a root that has not been laid out
        // to a size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path resolves against the test process's working directory.
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }

    private fun show() {
        val front = stack.lastOrNull()?.get() ?: return
        // Only the activity's own fragment manager is read; the last visible fragment in it is
        // named.
        val fragment = (front as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }
        println("== ${front.javaClass.simpleName}" + (fragment?.let { " / ${it.javaClass.simpleName}" } ?: ""))
        // Printed from the activity up to the newest dialog, the reverse of roots().
        for (root in roots().reversed()) {
            if (root !== front.window?.decorView) println("-- dialog")
            val views = ArrayList<View>().also { collect(root, it) }
            for (v in views) {
                // Ids generated in code may have no resource name; runCatching turns that lookup
                // failure into null.
                val name = if (v.id > 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                // Views with neither a resource name nor non-blank text are left out.
                if (name != null || text != null) println("  ${v.javaClass.simpleName}" + (name?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
            }
        }
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) { println("toast: ${ShadowToast.getTextOfLatestToast()}"); toasts = shown }
    }
}
