package libcopies

import actionbar.ToolbarActionBarDelegate
import actionmenu.OverflowMenuPresenter
import android.app.Activity
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import menu.OptionsMenu
import menu.PopupHelper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import text.compat.*

@RunWith(RobolectricTestRunner::class)
class TextCompatTest {
    // Right-to-left letters, used as strong RTL text throughout.
    private val rtl = "\u05e9\u05dc\u05d5\u05dd"

    @Test
    fun unicodeWrapEmbedsTextOfTheOtherDirection() {
        // Text against the formatter's direction is wrapped in an embedding with a mark on each
        // side. Text in the formatter's own direction passes through unchanged, and null returns
        // null.
        assertEquals("\u200e\u202b$rtl\u202c\u200e", BidiFormatter(false).unicodeWrap(rtl).toString())
        assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter(true).unicodeWrap("abc").toString())
        assertEquals("abc", BidiFormatter.DEFAULT_LTR.unicodeWrap("abc").toString())
        assertNull(BidiFormatter.DEFAULT_RTL.unicodeWrap(null))
    }

    @Test
    fun entryAndExitDirectionsLookThroughEmbeddings() {
        // In these results 1 means right-to-left, -1 left-to-right and 0 no strong character.
        // Digits are skipped, and an embedding at the start or end decides the direction over the
        // letters inside it.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202babc\u202c def"))
        assertEquals(1, BidiFormatter.getEntryDirection("12 $rtl abc"))
        assertEquals(-1, BidiFormatter.getExitDirection("$rtl \u202aabc\u202c"))
        assertEquals(-1, BidiFormatter.getExitDirection("$rtl abc 12"))
        assertEquals(0, BidiFormatter.getEntryDirection("123"))
    }

    @Test
    fun firstStrongHeuristicScansUpToTheEndIndex() {
        // The first argument is the end index. "12 " plus the four letters is 7, so the scan
        // reaches them. With 2 it stops after the digits and answers false. An end past the length
        // throws, and the RTL heuristic answers true even for abc.
        assertTrue(DirectionHeuristics.DEFAULT.isRtlText(7, "12 $rtl"))
        assertFalse(DirectionHeuristics.DEFAULT.isRtlText(2, "12$rtl"))
        assertTrue(DirectionHeuristics.RTL.isRtlText(3, "abc"))
        assertThrows(IllegalArgumentException::class.java) { DirectionHeuristics.DEFAULT.isRtlText(4, "abc") }
    }

    @Test
    fun paramsCompareByPaintValuesAndHeuristicInstance() {
        // Builds params from a paint with the given text size; the direction is LTR unless one is
        // given.
        fun params(size: Float, dir: android.text.TextDirectionHeuristic = TextDirectionHeuristics.LTR) =
            TextCompatParams(TextPaint().apply { textSize = size }, dir, 1, 0)
        // Equal paint values give equal params and hashes; a different size or heuristic instance
        // makes them differ.
        assertEquals(params(14f), params(14f))
        assertEquals(params(14f).hashCode(), params(14f).hashCode())
        assertNotEquals(params(14f), params(15f))
        assertNotEquals(params(14f), params(14f, TextDirectionHeuristics.RTL))
        val text = params(14f).toString()
        // toString lists the paint values first and the break and hyphenation settings last.
        assertTrue(text, text.startsWith("{textSize=14.0, textScaleX=1.0, textSkewX=0.0, letterSpacing=0.0, elegantTextHeight="))
        assertTrue(text, text.endsWith(", breakStrategy=1, hyphenationFrequency=0}"))
    }

    // Counts panel closes and menu opens, and passes each close back into callback, which must be
    // assigned before the first close.
    class HostActivity : Activity() {
        var closed = 0
        var opened = 0
        lateinit var callback: DirectionHeuristicCallback
        override fun onPanelClosed(featureId: Int, menu: Menu) {
            closed++
            callback.onMenuClosed(menu as OptionsMenu, true)
        }
        /**
         * Returns true only for the support action bar feature, counting every call.
         */
        override fun onMenuOpened(featureId: Int, menu: Menu) = (featureId == AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR).also { opened++ }
    }

    @Test
    fun menuCallbackClosesThePopupsOnceAndTellsTheWindow() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val toolbar = Toolbar(ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat))
        // Reading menu makes the toolbar create its menu.
        toolbar.menu
        val popup = PopupWindow(View(activity), 10, 10)
        // The popup is really shown, so its closing can be observed.
        popup.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        val presenter = OverflowMenuPresenter().apply { actionButtonPopup = PopupHelper(popup) }
        activity.callback = DirectionHeuristicCallback(ToolbarActionBarDelegate(toolbar, presenter, activity))
        val menu = OptionsMenu(activity)
        // The activity's onPanelClosed calls back into onMenuClosed. closed staying at 1 shows the
        // nested call doesn't notify the activity again, and the popup is dismissed.
        activity.callback.onMenuClosed(menu, true)
        assertFalse(popup.isShowing)
        assertEquals(1, activity.closed)
        // The true result matches the activity being asked about the support action bar feature,
        // which happens exactly once.
        assertTrue(activity.callback.onSubMenuOpened(menu))
        assertEquals(1, activity.opened)
    }
}
