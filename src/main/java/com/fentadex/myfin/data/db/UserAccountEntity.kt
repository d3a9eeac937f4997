package com.fentadex.myfin.data.db

/** A row of the local table `UserAccountEntity` (key account_id): an account as last loaded. */
data class UserAccountEntity(
    val accountId: String,
    val name: String,
    val type: String,
    val description: String?,
    val status: String,
    val colorGradient: String?,
    val excludeFromBudgets: Int,
    val balance: Double,
    val usersUserId: String?,
)
