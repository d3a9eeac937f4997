package transactions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.data.repository.TransactionsRepository

/** The transaction the details sheet shows: its "trx" navigation argument. */
class TransactionDetailsViewModel(repository: TransactionsRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    val transaction: MyFinTransaction = savedStateHandle.get<MyFinTransaction>("trx")!!
}
