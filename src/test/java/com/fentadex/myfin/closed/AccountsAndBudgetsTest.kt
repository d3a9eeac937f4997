/*
 * Robolectric tests of the accounts and budgets screens. Before each test a server starts and a
 * kept login is made, and after it the server stops. Helpers open a screen from the drawer of a
 * started PrivateActivity, read each RecyclerView row as the texts of its TextView children, and
 * find the budget details fragment and its category sheet. Expected values are fetched from the
 * server through ApiClient, so the checks follow whatever data the server holds instead of fixed
 * numbers. The tests cover account tabs and local storage, editing a planned amount in an open
 * budget, a closed budget's inert rows, and a session the server ends.
 */
package com.fentadex.myfin.closed

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fentadex.myfin.R
import com.fentadex.myfin.closed.budgets.ui.BudgetDetailsCategoryBottomSheetFragment
import com.fentadex.myfin.closed.budgets.ui.BudgetDetailsFragment
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.MyFinApplication
import com.fentadex.myfin.data.network.ApiClient
import com.google.android.material.tabs.TabLayout
import dao.DatabaseDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.MyFinApiServer
import testing.TestSupport
import testing.TestSupport.waitFor
import util.Amounts

// Tall enough for every category row of a budget.
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner::class)
class AccountsAndBudgetsTest {
    private lateinit var server: MyFinApiServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server = TestSupport.startServer()
        TestSupport.logIn(true)
    }

    @After
    fun stop() = server.stop()

    /**
     * before runs once the app has started and before navigation, so a test can act on the first
     * screen.
     */
    private fun open(screen: Int, before: (PrivateActivity) -> Unit = {}): PrivateActivity {
        val app = TestSupport.startApp()
        before(app)
        app.binding.navigationView.menu.performIdentifierAction(screen, 0)
        return app
    }

    /**
     * Expects every child of a row to be a TextView. Only rows laid out at that moment are
     * children, so rows off screen are not read.
     */
    private fun PrivateActivity.rows(id: Int) = findViewById<RecyclerView>(id).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).run { (0 until childCount).map { (getChildAt(it) as TextView).text.toString() } } }
    }

    /**
     * The details fragment is the first child of the nav host; the result is null while another
     * screen is shown.
     */
    private fun PrivateActivity.details() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        .childFragmentManager.fragments.firstOrNull() as? BudgetDetailsFragment

    /**
     * The sheet is looked up by its class name as tag, and the result is null once it is
     * dismissed.
     */
    private fun BudgetDetailsFragment.sheet() =
        childFragmentManager.findFragmentByTag(BudgetDetailsCategoryBottomSheetFragment::class.java.name) as BudgetDetailsCategoryBottomSheetFragment?

    private fun openBudget(app: PrivateActivity, row: Int): BudgetDetailsFragment {
        // Expects three budgets, the first two open and the last closed, so row 0 opens an open
        // budget and row 2 a closed one.
        waitFor { app.rows(R.id.budgets_list).size == 3 }
        assertEquals(listOf("Open", "Open", "Closed"), app.rows(R.id.budgets_list).map { it[1] })
        app.findViewById<RecyclerView>(R.id.budgets_list).getChildAt(row).performClick()
        waitFor { app.rows(R.id.budget_details_categories_list).isNotEmpty() }
        return app.details()!!
    }

    @Test
    fun accountsOfEachStatusAreListedWithBalancesAndStored() {
        val app = open(R.id.nav_sidemenu_accounts)
        // Balances are fetched from the server by account name, to compare with the formatted
        // amounts in column 2.
        val served = ApiClient(context, UserData(context)).request("GET", "accounts").getJSONArray("accounts")
        val balances = (0 until served.length()).map { served.getJSONObject(it) }.associate { it.getString("name") to it.getDouble("balance") }
        waitFor { app.rows(R.id.accounts_list).size == 3 }
        assertEquals(listOf("Main Checking", "Savings", "Credit Card").map { listOf(it, Amounts.format(balances[it]!!)) },
            app.rows(R.id.accounts_list).map { listOf(it[0], it[2]) })
        // The second tab shows the other status, which must list only Old Wallet.
        app.findViewById<TabLayout>(R.id.accounts_tabs).getTabAt(1)!!.select()
        waitFor { app.rows(R.id.accounts_list).map { it[0] } == listOf("Old Wallet") }
        // Once both tabs have loaded, the names in the local DAO must equal every served name, so
        // both tabs' accounts were stored.
        assertEquals(balances.keys, ((context as MyFinApplication).component.providerDao.get() as DatabaseDao).getAll().map { it.name }.toSet())
    }

    @Test
    fun savingPlannedAmountsInOpenBudgetChangesServerAndDetails() {
        val app = open(R.id.nav_sidemenu_budgets)
        val details = openBudget(app, 0)
        // The expected current amount is whatever the server reports for the first category, read
        // as text and then formatted.
        val spent = ApiClient(context, UserData(context)).request("GET", "budgets/3").getJSONArray("categories").getJSONObject(0).getString("currentAmountDebit")
        assertEquals(listOf("Groceries", "Planned: 400.00 €", "Current: " + Amounts.format(spent.toDouble())), app.rows(R.id.budget_details_categories_list)[0])
        app.findViewById<RecyclerView>(R.id.budget_details_categories_list).getChildAt(0).performClick()
        // The sheet's binding exists only once its view is created, so the test waits for the
        // binding and not just the fragment.
        waitFor { details.sheet()?.binding != null }
        val sheet = details.sheet()!!.binding
        assertEquals("Food and household", sheet.descriptionText.text.toString())
        // 450.5 must come back as "Planned: 450.50 €", with two decimals.
        sheet.debitInput.setText("450.5")
        sheet.saveButton.performClick()
        waitFor { app.rows(R.id.budget_details_categories_list)[0][1] == "Planned: 450.50 €" }
        // Saving must also dismiss the sheet.
        assertNull(details.sheet())
        val saved = ApiClient(context, UserData(context)).request("GET", "budgets/3").getJSONArray("categories").getJSONObject(0)
        // The server must hold the new value too; it arrives as text, so the comparison allows a
        // 0.001 tolerance.
        assertEquals(450.5, saved.getString("plannedAmountDebit").toDouble(), 0.001)
    }

    @Test
    fun categoryOfClosedBudgetOpensNothing() {
        val app = open(R.id.nav_sidemenu_budgets)
        val details = openBudget(app, 2)
        // Even after the looper drains, a row of a closed budget must open no sheet.
        app.findViewById<RecyclerView>(R.id.budget_details_categories_list).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(details.sheet())
    }

    @Test
    fun serverErrorShowsItsMessage() {
        val app = open(R.id.nav_sidemenu_accounts) { app ->
            // The dashboard's own loads end first; then the server ends the session.
            waitFor { app.findViewById<RecyclerView>(R.id.dashboard_transactions_list).childCount > 0 && app.findViewById<TextView>(R.id.budget_current_text).text.isNotEmpty() }
            // Ends the session on the server through a separate ApiClient, outside the app's
            // screens.
            ApiClient(context, UserData(context)).request("POST", "auth/logout")
        }
        // Each screen's load must then show the server's session error as a toast; the reset stops
        // one screen's toast from satisfying the next.
        for (screen in listOf(R.id.nav_sidemenu_accounts, R.id.nav_sidemenu_budgets)) {
            ShadowToast.reset()
            app.binding.navigationView.menu.performIdentifierAction(screen, 0)
            waitFor { ShadowToast.getTextOfLatestToast() == "Your session is not valid. Please sign in again." }
        }
    }
}
