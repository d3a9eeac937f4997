/*
 * Starts the test server, launches LoginActivity under Robolectric with native graphics and checks
 * that a LoginFragment is shown. It then walks the visible view tree and writes each text, or each
 * hint in brackets, as one line to target/start/first-screen.txt. Finally it draws the decor view
 * into first-screen.png beside that file and stops the server whatever the outcome.
 */
package com.fentadex.myfin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentadex.myfin.open.LoginActivity
import com.fentadex.myfin.open.login.ui.LoginFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.TestSupport

/** The app's start (README): the launcher screen against the API stand-in, written to target/start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherOpensTheLoginScreen() {
        val server = TestSupport.startServer()
        try {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // Runs the pending main-looper work so the fragment transaction and layout finish
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.any { it is LoginFragment })
            val root = activity.window.decorView
            val lines = mutableListOf<String>()
            collect(root, lines)
            val out = File("target/start").apply { mkdirs() }
            File(out, "first-screen.txt").writeText(lines.joinToString("\n", postfix = "\n"))
            // Native graphics mode makes draw produce real pixels; the decor view must already be
            // laid out, since a zero width or height makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            assertTrue(lines.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    private fun collect(view: View, lines: MutableList<String>) {
        // A hidden view group is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // Empty text falls back to the hint in brackets: an empty field with hint Name gives
            // "EditText: [Name]".
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "[$it]" }.orEmpty() }
            if (text.isNotBlank()) lines += "${view.javaClass.simpleName}: $text"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
    }
}
