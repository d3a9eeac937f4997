/*
 * Tests parts of the progress indicator and the main-thread helper under Robolectric. An
 * IndicatorTask built with 0 shows the view at once. Built with 1, it leaves the view visible
 * until the main looper has run for a second; after that the drawable is hidden and the view is
 * GONE. restoreProgress ends indeterminate mode with the stored value, and DrawableHelper hides
 * the view only while visibilityLocked is false.
 */
package libcopies

import android.os.HandlerThread
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.threading.MainThreadHandler
import app.ui.indicator.*
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IndicatorTest {
    private val view = ProgressIndicatorView(ApplicationProvider.getApplicationContext(), null)

    @Test
    fun showTaskShowsAndHideTaskFadesOutThenHides() {
        view.visibility = View.INVISIBLE
        IndicatorTask(view, 0).run()
        assertEquals(View.VISIBLE, view.visibility)
        (view.currentDrawable as IndicatorDrawable).changeVisibility(true, false, false)
        IndicatorTask(view, 1).run()
        assertEquals(View.VISIBLE, view.visibility)
        // The fade runs on the main looper, so advancing it by a second lets the hide finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(view.currentDrawable!!.isVisible)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun storedProgressIsShownAfterLeavingIndeterminateMode() {
        view.isIndeterminate = true
        (view.indeterminateDrawable as IndicatorDrawable).changeVisibility(false, false, false)
        view.restoreProgress(40)
        assertFalse(view.isIndeterminate)
        assertEquals(40, view.progress)
    }

    @Test
    fun hideCallbackKeepsVisibilityWhileModeChangeIsPending() {
        view.visibilityLocked = true
        DrawableHelper(view, 1).applyDrawable(null)
        assertEquals(View.VISIBLE, view.visibility)
        view.visibilityLocked = false
        DrawableHelper(view, 1).applyDrawable(null)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun createHandlerRunsOnTheGivenLooper() {
        val thread = HandlerThread("worker").apply { start() }
        // The handler is bound to the given looper, not the main one.
        assertSame(thread.looper, MainThreadHandler.createHandler(thread.looper).looper)
        thread.quitSafely()
    }
}
