package budgets

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import com.fentadex.myfin.base.objects.MyFinBudget
import com.fentadex.myfin.data.repository.BudgetsRepository

/** The budgets of [selectedPeriod], the load's progress and its error message. */
class BudgetsViewModel(@JvmField val repository: BudgetsRepository) : ViewModel() {
    @JvmField val errorMessage = D_2<String?>()
    @JvmField val budgets = D_2<List<MyFinBudget>>()
    @JvmField val loading = D_2<Boolean>()
    @JvmField var selectedPeriod = 0
}
