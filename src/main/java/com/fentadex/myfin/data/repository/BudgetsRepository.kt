/*
 * Reads budget lists and single budgets from the server and changes a category's planned amounts
 * within a budget. Each call runs inside SafeCall.call and yields a Resource.
 */
package com.fentadex.myfin.data.repository

import com.fentadex.myfin.base.objects.MyFinBudget
import com.fentadex.myfin.data.model.MyFinBudgetDetails
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.network.objects
import com.fentadex.myfin.data.network.toBudget
import com.fentadex.myfin.data.network.toBudgetCategory
import util.SafeCall

class BudgetsRepository(private val api: ApiClient) {
    /** Budgets newest first; [status] 0 = all, 1 = open, 2 = closed. */
    suspend fun getBudgets(status: Int): Resource<List<MyFinBudget>> = SafeCall.call {
        // status is sent as a query parameter. No filtering or sorting happens here, so the list
        // keeps the server's order.
        api.request("GET", "budgets", "status" to status).getJSONArray("budgets").objects { it.toBudget() }
    }

    suspend fun getBudget(budgetId: String): Resource<MyFinBudgetDetails> = SafeCall.call {
        // budgetId is placed into the path without encoding, so it must not contain '/' or '?'.
        val json = api.request("GET", "budgets/$budgetId")
        MyFinBudgetDetails(json.getJSONObject("budget").toBudget(), json.getJSONArray("categories").objects { it.toBudgetCategory() })
    }

    suspend fun updateCategoryPlannedAmounts(budgetId: String, categoryId: String, plannedDebit: String, plannedCredit: String): Resource<Unit> =
        SafeCall.call {
            // The reply body is ignored, and only a non-2xx status fails the call. The amounts are
            // sent as the strings given, for example "150.00".
            api.request("PUT", "budgets/$budgetId", "categoryId" to categoryId, "plannedDebit" to plannedDebit, "plannedCredit" to plannedCredit)
            Unit
        }
}
