/*
 * Exercises the add/edit transaction bottom sheet end to end. The form is reached through the
 * transactions list, filled through its inputs and the searchable selector, saved, and then
 * checked against what the server returns. start() brings up a new server, logs in and launches
 * the app, so every helper assumes the activity is showing. shown looks fragments up in the nav
 * host's child manager, where both screens and sheets live; waiting for it to return null is how a
 * test knows a sheet closed. find reads saved data straight from the server, independent of the
 * UI.
 */
package com.fentadex.myfin.closed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.EditFormBindingBase
import com.fentadex.myfin.R
import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem
import com.fentadex.myfin.base.components.searchableSelector.SearchableSelectorBottomSheetFragment
import com.fentadex.myfin.closed.transactions.ui.TransactionDetailsBottomSheetFragment
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment
import com.fentadex.myfin.closed.transactions.ui.addTransaction.AddEditTransactionBottomSheetFragment
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.TransactionsRepository
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ui.selector.SearchableListAdapter

@RunWith(RobolectricTestRunner::class)
class TransactionFormTest {
    private lateinit var server: MyFinApiServer
    private lateinit var activity: PrivateActivity
    /**
     * A new client on each access, sharing the app's stored session.
     */
    private val api get() = ApplicationProvider.getApplicationContext<Context>().let { ApiClient(it, UserData(it)) }

    @Before
    fun start() {
        server = TestSupport.startServer()
        TestSupport.logIn(true)
        activity = TestSupport.startApp()
    }

    @After
    fun stop() = server.stop()


    /**
     * Returns the first fragment of type F among the nav host's children, or null when none is
     * attached.
     */
    private inline fun <reified F : Fragment> shown(): F? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    private fun form() = shown<AddEditTransactionBottomSheetFragment>()

    /** The transactions screen, once its newest page shows. */
    private fun list() = run {
        activity.navController.navigate(R.id.nav_sidemenu_transactions)
        // A bound view holder for row 0 means the first page has drawn.
        waitFor { shown<TransactionsFragment>()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        shown<TransactionsFragment>()!!
    }

    /** The form, opened by the list's add button. */
    private fun add() = run {
        list().binding.addButton.performClick()
        // Fields are only set after the form's state stops loading.
        waitFor { form()?.viewModel?.state?.value?.isLoading == false }
        form()!!.binding
    }

    /** Each picked field is drawn like the date field: as tall, its name below its label. */
    private fun assertPickedLikeDate(form: EditFormBindingBase) {
        // Runs pending layout so the heights below are measured ones.
        shadowOf(Looper.getMainLooper()).idle()
        // Without this check, unmeasured fields of height 0 would all match each other trivially.
        assertTrue(form.dateInput.height > 0)
        for (field in listOf(form.periodDropdown, form.categoryDropdown, form.typeDropdown, form.currencyDropdown))
            // Each picker field's height and top padding must equal the date field's.
            assertEquals(listOf(form.dateInput.height, form.dateInput.paddingTop), listOf(field.height, field.paddingTop))
    }

    private fun find(text: String) =
        runBlocking { (TransactionsRepository(api).fetchTransactionsPage(0, 5, text) as Resource.Success).data.results }

    /** Opens the selector from [field], searches [query] and picks the one row left, [name]. */
    private fun pick(field: TextView, query: String, name: String) {
        field.performClick()
        waitFor { shown<SearchableSelectorBottomSheetFragment>()?.binding?.list?.adapter != null }
        val selector = shown<SearchableSelectorBottomSheetFragment>()!!.binding
        val adapter = selector.list.adapter as SearchableListAdapter
        // Row count before filtering, so all > 1 proves the search narrowed the list.
        val all = adapter.itemCount
        // The query is not submitted, so the filter follows the typed text.
        selector.searchView.setQuery(query, false)
        // Both counts are awaited because the adapter applies its new list asynchronously.
        waitFor { adapter.currentList.size == 1 && adapter.itemCount == 1 }
        assertTrue(all > 1)
        assertEquals(name, (adapter.currentList[0] as SearchableListItem).name)
        // Forces a 1000×1000 layout so row 0 has a view holder to click.
        selector.list.measure(0, 0)
        selector.list.layout(0, 0, 1000, 1000)
        selector.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking closes the selector and writes the name into the field.
        waitFor { shown<SearchableSelectorBottomSheetFragment>() == null }
        assertEquals(name, field.text.toString())
    }

    @Test
    fun addingSavesOnServerAndShowsItInTheList() {
        val form = add()
        assertPickedLikeDate(form)
        form.toggleGroup.check(R.id.transaction_type_income)
        form.amountInput.setText("12.34")
        form.nameInput.setText("Test bonus")
        form.enabledSwitch.isChecked = true
        // The date field opens a MaterialDatePicker tagged "date" in the form's child manager. The
        // test fires its positive-button listener directly instead of tapping the dialog.
        form.dateInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val picker = form()!!.childFragmentManager.findFragmentByTag("date") as MaterialDatePicker<Long>
        val listeners = MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
            .apply { isAccessible = true }.get(picker) as Set<MaterialPickerOnPositiveButtonClickListener<Long>>
        // Drops the milliseconds because the server keeps whole seconds: 12,345,678 ms becomes
        // 12,345,000, compared below as 12,345.
        val now = System.currentTimeMillis() / 1000 * 1000
        // single() also checks that the form registered exactly one listener.
        listeners.single().onPositiveButtonClick(now)
        picker.dismiss()
        // As the saved fields show, periodDropdown becomes entityName and currencyDropdown becomes
        // accountToName. The queries match regardless of letter case, and "household" finds
        // Groceries without being part of its name.
        pick(form.periodDropdown, "SUPER", "Supermarket")
        pick(form.categoryDropdown, "household", "Groceries")
        pick(form.currencyDropdown, "sav", "Savings")
        assertPickedLikeDate(form)
        // Tapped twice on purpose: find(...).single() below fails if the second tap saved a
        // duplicate.
        form.saveButton.performClick()
        form.saveButton.performClick()
        waitFor { form() == null }
        val saved = find("Test bonus").single()
        // An income has no source account, so accountFromName is null.
        assertEquals(listOf("12.34", "I", now / 1000, "Supermarket", "Groceries", null, "Savings", true),
            saved.run { listOf(amount, type, dateTimestamp, entityName, categoryName, accountFromName, accountToName, isEssential) })
        waitFor { shown<TransactionsFragment>()!!.viewModel.transactions.value!!.any { it.description == "Test bonus" } }
    }

    @Test
    fun editingFromTheDetailsUpdatesItAndReturnsToTheList() {
        val list = list()
        val trx = find("Pizza night").single()
        // indexOf compares by equality with the server's copy, so Pizza night must be among the
        // loaded rows with identical fields.
        val row = list.viewModel.transactions.value!!.indexOf(trx)
        list.binding.recyclerView.scrollToPosition(row)
        waitFor { list.binding.recyclerView.findViewHolderForAdapterPosition(row) != null }
        list.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { shown<TransactionDetailsBottomSheetFragment>()?.view != null }
        shown<TransactionDetailsBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.details_edit_button).performClick()
        waitFor { form()?.viewModel?.state?.value?.isLoading == false }
        val form = form()!!.binding
        assertEquals("Eating Out", form.categoryDropdown.text.toString())
        assertPickedLikeDate(form)
        form.nameInput.setText("Pizza with friends")
        // typeDropdown sets the source account: Credit Card, id 3.
        pick(form.typeDropdown, "card", "Credit Card")
        form.saveButton.performClick()
        waitFor { form() == null && shown<TransactionDetailsBottomSheetFragment>() == null }
        // Only the description and source account may change; the copy keeps every other field,
        // the timestamp included.
        val edited = trx.copy(description = "Pizza with friends", accountFromId = "3", accountFromName = "Credit Card")
        assertEquals(edited, find("Pizza with friends").single())
        // With both sheets closed, the transactions screen is the destination again.
        assertEquals(R.id.nav_sidemenu_transactions, activity.navController.currentDestination!!.id)
        // The list replaces the row at the same index.
        waitFor { list.viewModel.transactions.value!!.getOrNull(row) == edited }
    }

    @Test
    fun refusalShowsMessageAndStaysOpen() {
        val form = add()
        // An amount without a name gets the server's refusal, the same text DataLayerTest checks,
        // and the form stays open.
        form.amountInput.setText("5")
        form.saveButton.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("A transaction needs an amount and a description.", ShadowToast.getTextOfLatestToast())
        assertNotNull(form())
    }
}
