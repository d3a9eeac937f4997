/*
 * Loads one month's distribution of amounts by category. Unlike the other repositories, it returns
 * the data directly, so errors propagate to the caller.
 */
package com.fentadex.myfin.data.repository

import com.fentadex.myfin.data.model.MonthlyIncomeExpensesDistributionResponse
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.objects
import com.fentadex.myfin.data.network.toBudgetCategory

class DashboardRepository(private val api: ApiClient) {
    /** Planned and current amounts per category for [month] (1–12) of [year]; throws on failure (see SafeCall). */
    suspend fun getMonthlyDistribution(month: Int, year: Int): MonthlyIncomeExpensesDistributionResponse {
        // month and year are sent as query parameters, for example month=3.
        val json = api.request("GET", "distribution", "month" to month, "year" to year)
        // lastUpdateTimestamp is required: a reply without it throws JSONException.
        return MonthlyIncomeExpensesDistributionResponse(
            json.getJSONArray("categories").objects { it.toBudgetCategory() },
            json.getLong("lastUpdateTimestamp")
        )
    }
}
