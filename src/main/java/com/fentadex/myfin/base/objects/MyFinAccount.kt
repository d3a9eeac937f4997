/*
 * An account with its balance; it is serializable, and its fields match the columns of the
 * UserAccountEntity table.
 */
package com.fentadex.myfin.base.objects

import java.io.Serializable

data class MyFinAccount(
    val accountId: String,
    val name: String,
    val type: String,
    val description: String?,
    val status: String,
    val colorGradient: String?,
    val excludeFromBudgets: Int,
    val balance: Double,
    val usersUserId: String?,
) : Serializable
