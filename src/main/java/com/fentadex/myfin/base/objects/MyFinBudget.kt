package com.fentadex.myfin.base.objects

import java.io.Serializable

/** [isOpen] is the API's raw flag (1 open, 0 closed), read through util.Values.toBoolean. */
data class MyFinBudget(
    val budgetId: String,
    val month: Int,
    val year: Int,
    val observations: String?,
    val isOpen: Int,
    val plannedDebit: Double,
    val currentDebit: Double,
) : Serializable
