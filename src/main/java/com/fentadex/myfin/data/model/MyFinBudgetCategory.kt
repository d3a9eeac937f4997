package com.fentadex.myfin.data.model

import java.io.Serializable

/** Amounts are decimal strings as the API gives them; [excludeFromBudgets] 1 leaves it out of totals. */
data class MyFinBudgetCategory(
    val categoryId: String,
    val name: String?,
    val description: String?,
    val plannedAmountDebit: String,
    val plannedAmountCredit: String,
    val currentAmountDebit: String,
    val currentAmountCredit: String,
    val excludeFromBudgets: Int,
) : Serializable
