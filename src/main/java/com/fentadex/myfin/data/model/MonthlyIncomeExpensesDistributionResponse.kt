package com.fentadex.myfin.data.model

import java.io.Serializable

/** [lastUpdateTimestamp] is in Unix seconds. */
data class MonthlyIncomeExpensesDistributionResponse(
    val categories: List<MyFinBudgetCategory>,
    val lastUpdateTimestamp: Long,
) : Serializable
