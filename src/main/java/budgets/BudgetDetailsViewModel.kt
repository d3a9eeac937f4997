/*
 * Loads one budget by id into details within viewModelScope, marking it Loading first.
 */
package budgets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentadex.myfin.data.model.MyFinBudgetDetails
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.BudgetsRepository
import kotlinx.coroutines.launch

/** One budget with its categories; tapping a category opens its sheet only if [categoryDetailsEnabled]. */
class BudgetDetailsViewModel(@JvmField val repository: BudgetsRepository) : ViewModel() {
    @JvmField val details = MutableLiveData<Resource<MyFinBudgetDetails>>()
    /**
     * A plain flag that stays false until set; this class never reads it itself.
     */
    @JvmField var categoryDetailsEnabled = false

    fun load(budgetId: String) {
        viewModelScope.launch {
            // Observers see Loading before the repository's result overwrites it.
            details.value = Resource.Loading
            details.value = repository.getBudget(budgetId)
        }
    }
}
