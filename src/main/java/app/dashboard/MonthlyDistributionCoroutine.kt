/*
 * Loads the income and expense distribution for a period and turns it into the dashboard's
 * observable values. The extension function stores the call result in result, and only on Success
 * walks the categories. From them it builds per-category expense and income maps, the budget
 * totals, the summary and a formatted last update time; any other result leaves those values as
 * they were. MonthlyDistributionCoroutine wraps that call as a suspend block taking a scope, so it
 * can be passed to a coroutine launcher.
 */
package app.dashboard

import com.fentadex.myfin.data.model.MonthlyIncomeExpensesDistributionResponse
import com.fentadex.myfin.data.network.Resource
import dashboard.DashboardViewModel
import repository.MonthlyDistributionBlock
import util.Amounts
import util.SafeCall
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DashboardViewModel.monthlyDistribution(startMonth: Int, endMonth: Int) {
    // The Resource is stored first, so an Error still reaches result even though none of the
    // parsing below runs.
    result.value = SafeCall.call(MonthlyDistributionBlock(repository, startMonth, endMonth, null))
    if (result.value is Resource.Success<*>) {
        val apiResult = (result.value as Resource.Success<*>).data as MonthlyIncomeExpensesDistributionResponse

        val expensesPlaces: MutableMap<String?, Double> = mutableMapOf()
        val incomePlaces: MutableMap<String?, Double> = mutableMapOf()
        var expensesTotal = 0.00
        var plannedExpensesTotal = 0.00
        apiResult.categories.forEach {
            it.run {
                // Categories whose excludeFromBudgets is 1 still appear in the charts but are left
                // out of the budget totals.
                if (excludeFromBudgets != 1) {
                    // An amount that fails to parse counts as 0.0, so "abc" adds nothing.
                    plannedExpensesTotal += plannedAmountDebit.toDoubleOrNull() ?: 0.0
                    expensesTotal += currentAmountDebit.toDoubleOrNull() ?: 0.0
                }
                // Only the exact strings "0" and "0.00" are skipped, so "0.0" still adds an entry
                // of 0.0. Categories with the same name overwrite each other, and the last one
                // wins.
                if (currentAmountDebit != "0" && currentAmountDebit != "0.00") expensesPlaces[name] = currentAmountDebit.toDoubleOrNull() ?: 0.0
                if (currentAmountCredit != "0" && currentAmountCredit != "0.00") incomePlaces[name] = currentAmountCredit.toDoubleOrNull() ?: 0.0
            }
        }
        expenses.postValue(expensesPlaces)
        income.postValue(incomePlaces)
        summary.postValue(
            MonthlySummary(
                current = Amounts.format(expensesTotal),
                planned = Amounts.format(plannedExpensesTotal),
                difference = Amounts.format(plannedExpensesTotal - expensesTotal),
                isOverBudget = expensesTotal > plannedExpensesTotal,
                progress = expensesTotal / plannedExpensesTotal
            )
        )
        lastUpdate.postValue(
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(apiResult.lastUpdateTimestamp * 1000L))
        )
    }
}

/** The launch block DashboardFragment starts: the distribution of month/year. */
class MonthlyDistributionCoroutine(private val viewModel: DashboardViewModel, private val month: Int, private val year: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.monthlyDistribution(month, year)
}
