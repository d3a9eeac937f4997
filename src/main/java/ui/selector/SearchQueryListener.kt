package ui.selector

import android.widget.SearchView
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment

/** Kind 1: the transactions search; a submitted query reloads from the first page, clearing it shows all. */
class SearchQueryListener(kind: Int, private val fragment: TransactionsFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.viewModel.refresh()
        fragment.viewModel.loadTransactions(query?.ifBlank { null })
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean = newText.isEmpty() && onQueryTextSubmit(null)
}
