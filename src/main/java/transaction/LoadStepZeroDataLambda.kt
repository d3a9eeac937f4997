/*
 * Loads the option lists for the first form step and writes the Resource result into the view
 * model's state. Loading sets the flag. Error clears it and posts an ErrorEvent with no message.
 * Success maps entities, categories and accounts into item lists and stores the given transaction.
 */
package transaction

import com.fentadex.myfin.base.objects.MyFinTransaction
import kotlinx.coroutines.flow.update
import com.fentadex.myfin.data.network.Resource.Error
import com.fentadex.myfin.data.network.Resource.Loading
import com.fentadex.myfin.data.network.Resource.Success

public suspend fun loadStepZeroData(repo: TransactionFormViewModel, transaction: MyFinTransaction?): Unit {
  val result = repo.api.loadStepZeroData()
  when (result) {
    is Loading -> { repo.uiState.update { current ->
        current.copy(isLoading = true)
    } }
    is Error -> { repo.navigation.update { event ->
        ErrorEvent(message = null)
    } 
        repo.uiState.update { current ->
            current.copy(isLoading = false)
        } }
    is Success -> { 
      val data = result.data
      // A single update sets isLoading, options and transaction together.
      repo.uiState.update { current ->
    current.copy(
      isLoading = false,
      options = StepZeroOptions(
        entities = data.entities.map { e ->
          EntityItem(id = e.entityId, name = e.name)
        },
        categories = data.categories.map { c ->
          CategoryItem(id = c.categoryId, name = c.name, description = c.description)
        },
        accounts = data.accounts.map { a ->
          AccountItem(id = a.accountId, name = a.name, type = a.type)
        }
      ),
      transaction = transaction
    )
    } }
  }
}
