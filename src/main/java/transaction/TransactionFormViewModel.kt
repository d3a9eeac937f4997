/*
 * Holds the form's state in uiState, exposed read-only as state, and a navigation flow for one-off
 * results. At creation it hands itself and the "trx" argument, which may be null, to
 * loadStepZeroData. save then chooses between saveTransaction and updateTransaction by whether
 * state holds a transaction. The date picked through DateSelectedEvent is kept as a seconds string
 * and sent with every save.
 */
package transaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.data.repository.TransactionsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * isLoading starts true, so save returns at once until something clears it.
 */
data class UiState(val isLoading: Boolean = true, val options: StepZeroOptions? = null, val transaction: MyFinTransaction? = null)

/** The add/edit form: loads the choices, then adds a transaction, or updates the "trx" argument. */
class TransactionFormViewModel(val api: TransactionsRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    val uiState = MutableStateFlow(UiState())
    val state = uiState.asStateFlow()
    val navigation = MutableStateFlow<Any?>(null)
    private var date = ""

    init {
        viewModelScope.launch { loadStepZeroData(this@TransactionFormViewModel, savedStateHandle.get("trx")) }
    }

    fun onEvent(event: DateSelectedEvent) {
        // Milliseconds become whole seconds as text, truncating: 1700000000999 gives "1700000000".
        // Until a date is picked, the empty string is sent.
        date = (event.millis / 1000).toString()
    }

    /** The choices of one form field for the selector: 0 entities, 1 categories, else accounts. */
    fun items(field: Int): Array<SearchableListItem> = state.value.options?.run {
        // With no options loaded, run is skipped and orEmpty yields an empty array.
        when (field) {
            0 -> entities.map { SearchableListItem(it.id.toString(), it.name, null) }
            1 -> categories.map { SearchableListItem(it.id, it.name, it.description) }
            else -> accounts.map { SearchableListItem(it.id, it.name, it.type) }
        }
    }.orEmpty().toTypedArray()

    fun save(type: Char, amount: String, description: String, entityId: String, categoryId: String, accountFrom: String, accountTo: String, essential: Boolean) {
        // One save at a time: a second tap while the first is running is ignored.
        if (state.value.isLoading) return
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // An empty or non-numeric entity id becomes null instead of throwing.
            val entity = entityId.toLongOrNull()
            // A transaction in state means the form edits it; otherwise a new one is added.
            if (state.value.transaction == null) {
                saveTransaction(this@TransactionFormViewModel, entity, amount, type, categoryId, accountFrom, date, accountTo, description, essential)
            } else {
                updateTransaction(this@TransactionFormViewModel, entity, amount, type, categoryId, accountFrom, date, accountTo, description, essential)
            }
        }
    }
}
