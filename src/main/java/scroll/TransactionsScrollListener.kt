package scroll

import androidx.recyclerview.widget.RecyclerView
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment
import com.fentadex.myfin.data.network.Resource

/** Kind 1: once the list's end shows, the next page of the same search is loaded while there are more. */
class TransactionsScrollListener(private val fragment: TransactionsFragment, kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = fragment.viewModel
        if (!recyclerView.canScrollVertically(1) && viewModel.hasMore.value == true && viewModel.resultState.value !is Resource.Loading) {
            viewModel.loadTransactions(viewModel.filters)
        }
    }
}
