package budgets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fentadex.myfin.base.objects.MyFinBudget
import com.fentadex.myfin.data.repository.BudgetsRepository

/** The budgets of [selectedPeriod], the load's progress and its error message. */
class BudgetsViewModel(@JvmField val repository: BudgetsRepository) : ViewModel() {
    @JvmField val errorMessage = MutableLiveData<String?>()
    @JvmField val budgets = MutableLiveData<List<MyFinBudget>>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField var selectedPeriod = 0
}
