/*
 * Drives the logged-in app under Robolectric against a local MyFinApiServer and checks what the
 * dashboard and the transactions screen show. start() brings up a new server and logs in through
 * TestSupport, so open() and the repository helpers only work after it has run. UI checks poll
 * with waitFor until the screen catches up. addExpense and distribution skip the UI and call the
 * repositories through a new ApiClient that rides the app's session. The expected euro figures
 * come from the server's starting month: 1,161.70 spent of 1,620.00 planned.
 */
package com.fentadex.myfin.closed

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dashboard.monthlyDistribution
import com.fentadex.myfin.R
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment
import com.fentadex.myfin.closed.transactions.ui.addTransaction.AddEditTransactionBottomSheetFragment
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.repository.DashboardRepository
import com.fentadex.myfin.data.repository.TransactionsRepository
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import dashboard.DashboardViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.MyFinApiServer
import testing.TestSupport
import testing.TestSupport.waitFor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DashboardAndTransactionsTest {
    /**
     * Set in start() and stopped in stop(), so every test gets its own server.
     */
    private lateinit var server: MyFinApiServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A new client on each access that reaches the server under the session logIn left in the app;
     * serverErrorShowsItsMessage uses this to end that session.
     */
    private val api get() = ApiClient(context, UserData(context))
    /**
     * The expense category labels in the order the chart's first tab draws them.
     */
    private val expenses = listOf("Groceries", "Housing", "Eating Out", "Transport")

    @Before
    fun start() {
        // The server has to be up before logIn, because the session depends on it.
        server = TestSupport.startServer()
        TestSupport.logIn(true)
    }

    @After
    fun stop() = server.stop()

    private fun open() = TestSupport.startApp()

    /**
     * The nav host's child manager holds the current destination and any open bottom sheet, so
     * fragments.last() is the newest sheet. The !! fails the test if the host is missing.
     */
    private fun PrivateActivity.screens() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager

    private fun PrivateActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the chart's private labels list by reflection, in slice order; renaming that field
     * breaks every chart assertion.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slices(chart: PieChart) = PieChart::class.java.getDeclaredField("labels").run { isAccessible = true; get(chart) as List<String?> }

    /**
     * Saves an expense of amount in the given category id (the fifth argument) on account 1 with
     * an empty date, which DataLayerTest shows lands as the newest transaction.
     */
    private fun addExpense(amount: String, category: String) =
        runBlocking { TransactionsRepository(api).saveTransaction(amount, 'E', "", "", category, "1", "Extra rent", 1L, false) }

    /**
     * Calendar.MONTH counts from 0, so the +1 gives the 1–12 month the view model takes. Idling
     * the main looper afterwards runs queued work before the caller reads expenses and summary.
     */
    private fun distribution(): DashboardViewModel {
        val now = Calendar.getInstance()
        val viewModel = DashboardViewModel(DashboardRepository(api))
        runBlocking { viewModel.monthlyDistribution(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun dashboardShowsTheMonthAndItsLatestTransactions() {
        val activity = open()
        waitFor { activity.text(R.id.budget_current_text).isNotEmpty() }
        assertEquals("1,161.70 €", activity.text(R.id.budget_current_text))
        assertEquals(" of 1,620.00 € planned", activity.text(R.id.budget_planned_text))
        // 458.30 is 1,620.00 − 1,161.70.
        assertEquals("458.30 €", activity.text(R.id.budget_difference_text))
        // 71 fits 1,161.70 of 1,620.00, which is 71.7 %, with the fraction dropped.
        assertEquals(71, activity.findViewById<LinearProgressIndicator>(R.id.budget_progress_indicator).progress)
        val chart = activity.findViewById<PieChart>(R.id.amount_distribution_piechart)
        assertEquals(expenses, slices(chart))
        val tabs = activity.findViewById<TabLayout>(R.id.amount_distribution_tabs)
        // Tab 1 shows only Salary; switching back to tab 0 must redraw the expense slices.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("Salary"), slices(chart))
        tabs.getTabAt(0)!!.select()
        assertEquals(expenses, slices(chart))
        val subtitle = activity.binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.subtitle)
        // The header subtitle begins with today's date and a space, formatted in the JVM's default
        // time zone and locale.
        assertTrue(subtitle.text.startsWith(SimpleDateFormat("yyyy/MM/dd ").format(Date())))
        // Under budget the card has no background; overBudgetMarksTheCard checks the opposite.
        assertNull(activity.findViewById<View>(R.id.budget_card_content).background)

        val list = activity.findViewById<RecyclerView>(R.id.dashboard_transactions_list)
        // Waits for the first 20 rows and a bound view holder for row 0 before clicking it.
        waitFor { list.adapter?.itemCount == 20 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { activity.navController.currentDestination!!.id == R.id.transactionDetailsBottomSheetFragment }
        // The newest transaction is a Groceries one, shown once the details sheet is the last
        // fragment.
        waitFor { activity.screens().fragments.last().view?.findViewById<TextView>(R.id.details_description)?.text == "Groceries" }

        // An edit saved from the details reloads the month's card and the latest list in place.
        activity.screens().fragments.last().requireView().findViewById<View>(R.id.details_edit_button).performClick()
        // The edit sheet's fields are only touched after its view model reports that loading is
        // done.
        waitFor { (activity.screens().fragments.last() as? AddEditTransactionBottomSheetFragment)?.viewModel?.state?.value?.isLoading == false }
        val form = (activity.screens().fragments.last() as AddEditTransactionBottomSheetFragment).binding
        form.amountInput.setText("30.00")
        form.saveButton.performClick()
        // 1,161.70 − 1,150.35 = 11.35, so the edited transaction counted 41.35 before and 30.00
        // after. 469.65 is 1,620.00 − 1,150.35.
        waitFor { activity.text(R.id.budget_current_text) == "1,150.35 €" }
        assertEquals("469.65 €", activity.text(R.id.budget_difference_text))
        // Saving returns to the dashboard rather than to the details sheet.
        assertEquals(R.id.nav_sidemenu_dashboard, activity.navController.currentDestination!!.id)
        // Row 0 rebinds with the new amount in the same list instance.
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.trx_amount)?.text == "30.00 €" }
    }

    @Test
    fun serverErrorShowsItsMessage() {
        // Ends the session on the server first, so the app's first request is refused and the
        // server's message shows as a toast.
        api.request("POST", "auth/logout")
        open()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Your session is not valid. Please sign in again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun overBudgetMarksTheCard() {
        // 500.00 more brings spending to 1,661.70, past the 1,620.00 plan: 1,620.00 − 1,661.70 =
        // −41.70.
        addExpense("500.00", "1")
        val activity = open()
        waitFor { activity.text(R.id.budget_current_text).isNotEmpty() }
        assertEquals("-41.70 €", activity.text(R.id.budget_difference_text))
        // Over budget, the card content gets a background.
        assertNotNull(activity.findViewById<View>(R.id.budget_card_content).background)
    }

    @Test
    fun transactionsScreenPagesAndSearches() {
        val activity = open()
        // Goes through the side menu's item action, while
        // lastRowClearsTheAddButtonAndTurningKeepsTheSearch navigates directly.
        activity.binding.navigationView.menu.performIdentifierAction(R.id.nav_sidemenu_transactions, 0)
        waitFor { activity.screens().primaryNavigationFragment is TransactionsFragment }
        val fragment = activity.screens().primaryNavigationFragment as TransactionsFragment
        val list = fragment.binding.recyclerView
        // The first page holds 20 rows. Scrolling to row 19 loads the rest of the 25, and reaching
        // row 24 turns hasMore off.
        waitFor { list.adapter?.itemCount == 20 }
        list.scrollToPosition(19)
        waitFor { list.adapter?.itemCount == 25 }
        list.scrollToPosition(24)
        waitFor { fragment.viewModel.hasMore.value == false }
        assertEquals(25, list.adapter!!.itemCount)
        val dates = fragment.viewModel.transactions.value!!.map { it.dateTimestamp }
        // Rows stay newest first across the joined pages.
        assertEquals(dates.sortedDescending(), dates)

        // Submitting the query replaces the list with its matches, here three Rent rows.
        fragment.binding.searchView.setQuery("rent", true)
        waitFor { list.adapter?.itemCount == 3 }
        // Scrolling past the end under a filter must not add unfiltered rows; hasMore going false
        // ends paging at three.
        list.scrollBy(0, list.height)
        waitFor { fragment.viewModel.hasMore.value == false }
        assertEquals(List(3) { "Rent" }, fragment.viewModel.transactions.value!!.map { it.description })

        // The new expense's description, Extra rent, matches the active query, so the filtered
        // list should grow to four.
        addExpense("1.00", "1")
        // Posting "refresh" on the child manager reloads the list. Getting 4 rather than 26 shows
        // the query survives the reload.
        activity.screens().setFragmentResult("refresh", Bundle())
        waitFor { list.adapter?.itemCount == 4 }
    }

    @Test
    fun lastRowClearsTheAddButtonAndTurningKeepsTheSearch() {
        // startAppControlled returns the activity controller so the test can recreate the activity
        // later.
        val app = TestSupport.startAppControlled()
        app.get().navController.navigate(R.id.nav_sidemenu_transactions)
        // Looked up on every call, because recreation swaps in a new fragment and binding.
        fun shown() = app.get().screens().primaryNavigationFragment as? TransactionsFragment
        waitFor { shown()?.binding?.recyclerView?.adapter?.itemCount == 20 }
        val list = shown()!!.binding.recyclerView
        list.scrollToPosition(19)
        waitFor { list.adapter!!.itemCount == 25 }
        list.scrollToPosition(24)
        waitFor { shown()!!.viewModel.hasMore.value == false && list.findViewHolderForAdapterPosition(24) != null }
        val row = list.findViewHolderForAdapterPosition(24)!!.itemView
        // Takes the window y of the last row and of the add button. The row's bottom must sit at
        // or above the button's top, so the button never covers it.
        val (rowAt, addAt) = listOf(row, shown()!!.binding.addButton).map { IntArray(2).apply { it.getLocationInWindow(this) }[1] }
        assertTrue(rowAt + row.height <= addAt)

        shown()!!.binding.searchView.setQuery("fuel", true)
        waitFor { list.adapter!!.itemCount == 2 }
        // Recreation must keep both the query text and its two Fuel results, with paging finished.
        app.recreate()
        waitFor { shown()?.binding?.recyclerView?.adapter?.itemCount == 2 && shown()!!.viewModel.hasMore.value == false }
        assertEquals("fuel", shown()!!.binding.searchView.query.toString())
        assertEquals(listOf("Fuel", "Fuel"), shown()!!.viewModel.transactions.value!!.map { it.description })
    }

    @Test
    fun excludedCategoryIsChartedButNotBudgeted() {
        // Category 6 is charted as Investments but stays out of the budget: current stays 1,161.70
        // and the month is not over budget.
        addExpense("100.00", "6")
        val viewModel = distribution()
        assertEquals(100.0, viewModel.expenses.value!!["Investments"]!!, 0.0)
        assertEquals("1,161.70 €", viewModel.summary.value!!.current)
        assertFalse(viewModel.summary.value!!.isOverBudget)
    }
}
