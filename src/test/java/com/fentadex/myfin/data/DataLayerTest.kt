/*
 * Checks the repositories against a local MyFinApiServer with no screens involved. It covers login
 * and its stored session, accounts cached in the local DAO, session refusal, paging and text
 * filtering, saving and updating, budgets and the monthly distribution. JUnit builds a new
 * instance per test, so the lazy context, UserData, ApiClient and TransactionsRepository are
 * shared only within one test, and every call in it uses the same session. Only the server starts
 * in start(); tests that need a session call logIn first. Results pass through ok or errorOf,
 * which block on the suspend call and require Success or Error.
 */
package com.fentadex.myfin.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.MyFinApplication
import com.fentadex.myfin.data.model.FilteredResultsByPage
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.AccountsRepository
import com.fentadex.myfin.data.repository.BudgetsRepository
import com.fentadex.myfin.data.repository.DashboardRepository
import com.fentadex.myfin.data.repository.LoginRepository
import com.fentadex.myfin.data.repository.TransactionsRepository
import dao.DatabaseDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.MonthlyDistributionBlock
import server.MyFinApiServer
import testing.TestSupport
import util.SafeCall
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var server: MyFinApiServer
    private val context: Context by lazy { ApplicationProvider.getApplicationContext() }
    private val userData by lazy { UserData(context) }
    private val api by lazy { ApiClient(context, userData) }
    private val transactions by lazy { TransactionsRepository(api) }

    @Before
    fun start() {
        server = TestSupport.startServer()
    }

    @After
    fun stop() = server.stop()

    /**
     * Blocks on the call and returns the Success data; anything else fails with the whole Resource
     * in the message.
     */
    private fun <T> ok(call: suspend () -> Resource<T>): T = when (val r = runBlocking { call() }) {
        is Resource.Success -> r.data
        else -> throw AssertionError("expected Success, got $r")
    }

    /**
     * A Success here fails the cast with ClassCastException rather than an assertion message.
     */
    private fun errorOf(call: suspend () -> Resource<*>): String? = (runBlocking { call() } as Resource.Error).message

    private fun logIn() = ok { LoginRepository(api, userData).login("demo", "demo123", false) }

    private fun page(page: Int, limit: Int, filter: String?): FilteredResultsByPage<MyFinTransaction> =
        ok { transactions.fetchTransactionsPage(page, limit, filter) }

    @Test
    fun loginStoresTheSessionAndAWrongPasswordGivesTheServerMessage() {
        val login = LoginRepository(api, userData)
        // A wrong password gives the server's own text and leaves no session.
        assertEquals("Wrong username or password.", errorOf { login.login("demo", "nope", true) })
        assertFalse(login.isLoggedIn())
        ok { login.login("demo", "demo123", true) }
        assertTrue(login.isLoggedIn())
        // The session key is persisted in shared preferences under KEY_SESSION_KEY.
        assertEquals(userData.sessionKey, userData.sharedPreferences.getString("KEY_SESSION_KEY", null))
    }

    @Test
    fun loadedAccountsAreStoredLocallyUntilCleared() {
        logIn()
        // Uses the app's own DAO from its component, so the repository writes into the same store
        // the test reads.
        val dao = (context as MyFinApplication).component.providerDao.get() as DatabaseDao
        val accounts = ok { AccountsRepository(api, dao).getAllAccounts() }.accounts
        assertEquals(4, accounts.size)
        // Same ids and balances, in the same order, as the server sent.
        assertEquals(accounts.map { it.accountId to it.balance }, dao.getAll().map { it.accountId to it.balance })
        dao.clear()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun aMissingOrEndedSessionKeyIsRefused() {
        // Refused before any login and again after the raw logout; the page call in between proves
        // the session worked.
        assertTrue(errorOf { transactions.fetchTransactionsPage(0, 5, null) }!!.contains("session"))
        logIn()
        page(0, 5, null)
        api.request("POST", "auth/logout")
        assertTrue(errorOf { transactions.fetchTransactionsPage(0, 5, null) }!!.contains("session"))
    }

    @Test
    fun transactionPagesAreNewestFirstAndFilteredByText() {
        logIn()
        val first = page(0, 10, null)
        // 25 transactions in pages of 10 come back as 10, 10, then 5, and page 3 is empty.
        assertEquals(25, first.totalCount)
        assertEquals(10, first.results.size)
        val all = first.results + page(1, 10, null).results + page(2, 10, null).results
        // 25 distinct ids across the three pages shows the pages don't overlap.
        assertEquals(25, all.map { it.transactionId }.distinct().size)
        assertEquals(all.sortedByDescending { it.dateTimestamp }.map { it.dateTimestamp }, all.map { it.dateTimestamp })
        assertTrue(page(3, 10, null).results.isEmpty())

        // An upper-case query: matching ignores case and covers both the description and the
        // category name.
        val groceries = page(0, 50, "GROCER")
        assertEquals(all.count { "grocer" in it.description.lowercase() || it.categoryName == "Groceries" }, groceries.filteredCount)
        assertTrue(groceries.results.all { "grocer" in (it.description + it.categoryName).lowercase() })
        // Every restaurant match carries the entity Restaurant.
        assertEquals(listOf("Restaurant"), page(0, 50, "restaurant").results.map { it.entityName }.distinct())
    }

    @Test
    fun savedAndUpdatedTransactionsShowInLaterAnswers() {
        logIn()
        // Even with an empty date the transaction lands newest, as page(0, 1) shows.
        ok { transactions.saveTransaction("12.50", 'E', "", "", "3", "1", "Coffee beans", 1L, false) }
        val saved = page(0, 5, "coffee beans").results.single()
        assertEquals("12.50", saved.amount)
        assertEquals("Supermarket", saved.entityName)
        assertEquals("Main Checking", saved.accountFromName)
        assertEquals(saved.transactionId, page(0, 1, null).results.single().transactionId)

        // The update sends "20" and gets "20.00" back. An empty entity clears entityId, and the
        // last flag sets isEssential.
        ok { transactions.updateTransaction(saved.transactionId, "20", 'E', "${saved.dateTimestamp}", "", "3", "1", "Coffee and tea", 0L, true) }
        val updated = page(0, 5, "coffee").results.single()
        assertEquals("20.00", updated.amount)
        assertEquals("Coffee and tea", updated.description)
        assertEquals(null, updated.entityId)
        assertTrue(updated.isEssential)
        // 25 starting rows plus the one save; the update added none.
        assertEquals(26, page(0, 5, null).totalCount)
    }

    @Test
    fun aTransactionWithoutDescriptionIsRefused() {
        logIn()
        // A blank description (one space) and an empty amount get the same refusal, and nothing is
        // stored.
        val message = errorOf { transactions.saveTransaction("5", 'E', "", "", "1", "1", " ", 0L, false) }
        assertEquals("A transaction needs an amount and a description.", message)
        assertEquals(message, errorOf { transactions.saveTransaction("", 'E', "", "", "1", "1", "Bread", 0L, false) })
        assertEquals(25, page(0, 1, null).totalCount)
    }

    @Test
    fun savedPlannedAmountsShowInTheBudget() {
        logIn()
        val budgets = BudgetsRepository(api)
        // The argument filters the budgets: 0 returns three, 2 returns one with isOpen 0, and 1
        // supplies the open budget used below.
        assertEquals(3, ok { budgets.getBudgets(0) }.size)
        val closed = ok { budgets.getBudgets(2) }.single()
        assertEquals(0, closed.isOpen)
        val open = ok { budgets.getBudgets(1) }.first()
        ok { budgets.updateCategoryPlannedAmounts(open.budgetId, "1", "999.5", "0") }
        val details = ok { budgets.getBudget(open.budgetId) }
        // 999.5 comes back formatted as 999.50.
        assertEquals("999.50", details.categories.single { it.categoryId == "1" }.plannedAmountDebit)
        // The budget's plannedDebit sums only the categories with excludeFromBudgets 0, so the new
        // amount for an included category shows up in it.
        val plannedOfIncluded = details.categories.filter { it.excludeFromBudgets == 0 }.sumOf { it.plannedAmountDebit.toDouble() }
        assertEquals(plannedOfIncluded, details.budget.plannedDebit, 0.001)
        // An unknown id gives an Error with a non-blank message.
        assertTrue(errorOf { budgets.getBudget("99") }!!.isNotBlank())
    }

    @Test
    fun monthlyDistributionSumsTheMonthsTransactionsPerCategory() {
        logIn()
        val now = Calendar.getInstance()
        val month = now.get(Calendar.MONTH) + 1
        val year = now.get(Calendar.YEAR)
        // An income of 7.25 in category 3 gives the credit side a known non-zero value.
        ok { transactions.saveTransaction("7.25", 'I', "", "1", "3", "", "Refund", 0L, false) }
        val distribution = ok { SafeCall.call(MonthlyDistributionBlock(DashboardRepository(api), month, year, null)) }
        // Keeps the current month's transactions by converting the seconds timestamp to millis in
        // the default time zone; 100 per page covers all 26.
        val thisMonth = page(0, 100, null).results.filter {
            Calendar.getInstance().apply { timeInMillis = it.dateTimestamp * 1000 }.let { c -> c.get(Calendar.MONTH) + 1 == month && c.get(Calendar.YEAR) == year }
        }
        for (category in distribution.categories) {
            val mine = thisMonth.filter { it.categoryId == category.categoryId }
            // Per category, debit is the sum of this month's expenses and credit the sum of its
            // incomes, within 0.001.
            assertEquals(mine.filter { it.type == "E" }.sumOf { it.amount.toDouble() }, category.currentAmountDebit.toDouble(), 0.001)
            assertEquals(mine.filter { it.type == "I" }.sumOf { it.amount.toDouble() }, category.currentAmountCredit.toDouble(), 0.001)
        }
        assertEquals("7.25", distribution.categories.single { it.categoryId == "3" }.currentAmountCredit)
        // lastUpdateTimestamp is in seconds and was set within the last minute.
        assertTrue(distribution.lastUpdateTimestamp * 1000 > System.currentTimeMillis() - 60_000)
    }
}
