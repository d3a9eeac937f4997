/*
 * Fetches the user's accounts from the server and writes them into the local table before
 * returning them.
 */
package com.fentadex.myfin.data.repository

import com.fentadex.myfin.data.db.UserAccountEntity
import com.fentadex.myfin.data.model.AccountsListResponse
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.network.objects
import com.fentadex.myfin.data.network.toAccount
import dao.DatabaseDao
import util.SafeCall

class AccountsRepository(private val api: ApiClient, private val dao: DatabaseDao) {
    /** The user's accounts, also stored in the local table. */
    suspend fun getAllAccounts(): Resource<AccountsListResponse> = SafeCall.call {
        // A network or parse error throws here, before the table is touched, so a failed fetch
        // leaves the stored rows unchanged.
        val accounts = api.request("GET", "accounts").getJSONArray("accounts").objects { it.toAccount() }
        dao.insert(accounts.map {
            UserAccountEntity(
                it.accountId, it.name, it.type, it.description, it.status, it.colorGradient,
                it.excludeFromBudgets, it.balance, it.usersUserId
            )
        })
        // This is returned only after dao.insert completes, so a failing insert also fails the
        // call.
        AccountsListResponse(accounts)
    }
}
