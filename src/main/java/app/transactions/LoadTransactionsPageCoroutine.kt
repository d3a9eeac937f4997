package app.transactions

import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.data.model.FilteredResultsByPage
import com.fentadex.myfin.data.network.Resource
import transactions.TransactionsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a page of transactions and updates [TransactionsViewModel.resultState] and,
 * only in the success case, [TransactionsViewModel.hasMore] and [TransactionsViewModel.transactions].
 */
class LoadTransactionsPageCoroutine(
    private val viewModel: TransactionsViewModel,
    private val page: Int,
    private val limit: Int,
    private val filters: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            // Loading is published before the suspending fetch so observers can show progress
            // meanwhile.
            resultState.value = Resource.Loading

            resultState.value = repository.fetchTransactionsPage(
                page,
                limit,
                filters
            )

            if (resultState.value is Resource.Success) {
                val resultsPage =
                    (resultState.value as Resource.Success<FilteredResultsByPage<MyFinTransaction>>)
                        .data.results

                // An empty page marks that there are no more results.
                hasMore.value = resultsPage.isNotEmpty()
                // The new page goes after the existing items: [a, b] plus page [c] gives [a, b,
                // c]. transactions.value must be non-null here.
                transactions.value = transactions.value!! + resultsPage
            }
        }
    }
}
