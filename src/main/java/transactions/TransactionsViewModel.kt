package transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transactions.LoadTransactionsPageCoroutine
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.data.model.FilteredResultsByPage
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.TransactionsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Pages of transactions, newest page first, with the load state and the clicked transaction. */
class TransactionsViewModel(val repository: TransactionsRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    @JvmField val resultState = MutableLiveData<Resource<FilteredResultsByPage<MyFinTransaction>>>()
    @JvmField val transactions = MutableLiveData<List<MyFinTransaction>>()
    @JvmField val hasMore = MutableLiveData<Boolean>()
    @JvmField val selected = MutableLiveData<MyFinTransaction?>()
    private var load: Job? = null
    var filters: String? = null

    init {
        refresh()
    }

    /** Back to the first page with an empty list; a clicked transaction is not opened again. */
    fun refresh() {
        load?.cancel()
        hasMore.value = true
        transactions.value = emptyList()
        selected.value = null
    }

    fun loadTransactions(filters: String? = null) {
        this.filters = filters
        // Pages are full but for the last, so the next page follows from the rows loaded so far.
        val page = (transactions.value!!.size + PAGE_SIZE - 1) / PAGE_SIZE
        load = viewModelScope.launch(block = LoadTransactionsPageCoroutine(this, page, PAGE_SIZE, filters))
    }

    fun onTransactionClick(trx: MyFinTransaction) {
        selected.value = trx
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun loadTransactions(viewModel: TransactionsViewModel, filters: String?, mask: Int) = viewModel.loadTransactions(filters)
    }
}
