package dashboard

import androidx.lifecycle.D_2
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
    val result = D_2<Resource<MonthlyIncomeExpensesDistributionResponse>>()
    @JvmField val summary = result
    val _expensesByCategory = D_2<Map<String?, Double>>().apply { value = emptyMap() }
    @JvmField val expenses = _expensesByCategory
    val _incomeByCategory = D_2<Map<String?, Double>>().apply { value = emptyMap() }
    @JvmField val income = _incomeByCategory
    val _summary = D_2<MonthlySummary>()
    @JvmField val balance = _summary
    val _lastUpdate = D_2<String>()
    @JvmField val loading = _lastUpdate
}
