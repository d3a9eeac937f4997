/*
 * Sends a new transaction to the API and reports the outcome. An error posts an ErrorEvent with
 * the API message and clears loading, while success posts TransactionSaved with refresh false.
 */
package transaction

import kotlinx.coroutines.flow.update
import com.fentadex.myfin.data.network.Resource.Error
import com.fentadex.myfin.data.network.Resource.Loading
import com.fentadex.myfin.data.network.Resource.Success

public suspend fun saveTransaction(repo: TransactionFormViewModel, entityId: Long?, 
        name: String?, symbol: Char?, category: String, account: String, 
        notes: String?, type: String, description: String, 
        recurring: Boolean): Unit {
  // Missing optional inputs are sent as defaults: a null name becomes "", the symbol a space and
  // entityId 0.
  val result = repo.api.saveTransaction(name ?: "", symbol ?: ' ', notes ?: "", type, 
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
        TransactionSaved(refresh = false)
    } }
  }
}
