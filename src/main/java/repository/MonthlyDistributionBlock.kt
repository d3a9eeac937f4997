package repository

import com.fentadex.myfin.data.model.MonthlyIncomeExpensesDistributionResponse
import com.fentadex.myfin.data.repository.DashboardRepository
import kotlin.coroutines.Continuation

/** The call SafeCall wraps for the dashboard: the distribution of [month] (1–12) of [year]. */
class MonthlyDistributionBlock(
    private val repository: DashboardRepository,
    private val month: Int,
    private val year: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> MonthlyIncomeExpensesDistributionResponse {
    override suspend fun invoke() = repository.getMonthlyDistribution(month, year)
}
