package dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard.MonthlySummary
import com.fentadex.myfin.data.model.MonthlyIncomeExpensesDistributionResponse
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.DashboardRepository

/**
 * The month's distribution: the call's result, expenses and income by category, the budget summary
 * and the last update. The charts start empty, so a Success drawn before its map arrives shows no
 * slices.
 */
class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {
    @JvmField val result = MutableLiveData<Resource<MonthlyIncomeExpensesDistributionResponse>>()
    @JvmField val expenses = MutableLiveData<Map<String?, Double>>().apply { value = emptyMap() }
    @JvmField val income = MutableLiveData<Map<String?, Double>>().apply { value = emptyMap() }
    @JvmField val summary = MutableLiveData<MonthlySummary>()
    @JvmField val lastUpdate = MutableLiveData<String>()
}
