/*
 * Follows the same steps as saving, but edits the transaction held in the current state and posts
 * TransactionSaved with refresh true on success.
 */
package transaction

import kotlinx.coroutines.flow.update
import com.fentadex.myfin.data.network.Resource.Error
import com.fentadex.myfin.data.network.Resource.Loading
import com.fentadex.myfin.data.network.Resource.Success

public suspend fun updateTransaction(repo: TransactionFormViewModel, entityId: Long?, 
        name: String?, symbol: Char?, category: String, account: String, 
        notes: String?, type: String, description: String, 
        recurring: Boolean): Unit {
  // The id comes from the state's current transaction, and when no transaction is loaded, -1 is
  // sent instead.
  val txId = repo.state.value.transaction?.transactionId ?: -1
  // Null optional fields fall back to the same defaults as a new save.
  val result = repo.api.updateTransaction(txId, name ?: "", symbol ?: ' ', notes ?: "", type, 
      category, account, description, entityId ?: 0L, recurring)
  when (result) {
    is Loading -> { repo.uiState.update { current ->
        current.copy(isLoading = true)
    } }
    is Error -> { repo.navigation.update { event ->
        ErrorEvent(message = result.message)
    } 
        repo.uiState.update { current ->
            current.copy(isLoading = false)
        } }
    is Success -> { repo.navigation.update { event ->
        TransactionSaved(refresh = true)
    } }
  }
}
