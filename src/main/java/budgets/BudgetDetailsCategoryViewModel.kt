/*
 * Runs each save in viewModelScope and publishes its progress through saved.
 */
package budgets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.BudgetsRepository
import kotlinx.coroutines.launch

/** Saves a category's planned amounts; [saved] is the state of the last save. */
class BudgetDetailsCategoryViewModel(@JvmField val repository: BudgetsRepository) : ViewModel() {
    @JvmField val saved = MutableLiveData<Resource<Unit>>()

    fun save(budgetId: String, categoryId: String, plannedDebit: String, plannedCredit: String) {
        // viewModelScope cancels the save when the ViewModel is cleared, so nothing is published
        // after that.
        viewModelScope.launch {
            // Loading is set first so observers can show progress until the repository's result
            // replaces it.
            saved.value = Resource.Loading
            saved.value = repository.updateCategoryPlannedAmounts(budgetId, categoryId, plannedDebit, plannedCredit)
        }
    }
}
