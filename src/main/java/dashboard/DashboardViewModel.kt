package dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard.MonthlySummary
import com.fentadex.myfin.data.model.MonthlyIncomeExpensesDistributionResponse
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.DashboardRepository

/**
 * The month's distribution; each LiveData is written under the first name and observed under the
 * second. The charts start empty, so a Success drawn before its map arrives shows no slices.
 */
class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {
    val result = MutableLiveData<Resource<MonthlyIncomeExpensesDistributionResponse>>()
    @JvmField val summary = result
    val _expensesByCategory = MutableLiveData<Map<String?, Double>>().apply { value = emptyMap() }
    @JvmField val expenses = _expensesByCategory
    val _incomeByCategory = MutableLiveData<Map<String?, Double>>().apply { value = emptyMap() }
    @JvmField val income = _incomeByCategory
    val _summary = MutableLiveData<MonthlySummary>()
    @JvmField val balance = _summary
    val _lastUpdate = MutableLiveData<String>()
    @JvmField val loading = _lastUpdate
}
