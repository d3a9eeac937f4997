package com.fentadex.myfin.base.objects

import java.io.Serializable

/** [type] is "E" (expense), "I" (income) or "T" (transfer); [dateTimestamp] is in Unix seconds. */
data class MyFinTransaction(
    val transactionId: Long,
    val dateTimestamp: Long,
    val amount: String,
    val type: String,
    val description: String,
    val entityId: Long?,
    val entityName: String?,
    val categoryId: String?,
    val categoryName: String?,
    val accountFromId: String?,
    val accountFromName: String?,
    val accountToId: String?,
    val accountToName: String?,
    val isEssential: Boolean,
) : Serializable
