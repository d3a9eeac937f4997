/*
 * Wraps the transaction endpoints: the paged search, the form's choice lists, and creating and
 * updating. Both writes build their parameters with fields, so they send identical names and
 * differ only in method and path. Each call runs inside SafeCall.call and yields a Resource.
 */
package com.fentadex.myfin.data.repository

import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.data.model.FilteredResultsByPage
import com.fentadex.myfin.data.model.MyFinCategory
import com.fentadex.myfin.data.model.MyFinEntity
import com.fentadex.myfin.data.model.StepZeroData
import com.fentadex.myfin.data.network.ApiClient
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.network.objects
import com.fentadex.myfin.data.network.str
import com.fentadex.myfin.data.network.toAccount
import com.fentadex.myfin.data.network.toTransaction
import util.SafeCall

/** Transaction calls. Types are 'E' expense, 'I' income, 'T' transfer; dates are Unix seconds; "" is none. */
class TransactionsRepository(private val api: ApiClient) {

    /** Page [page] (0 = newest) of [limit] transactions whose description, entity or category holds [filters]. */
    suspend fun fetchTransactionsPage(page: Int, limit: Int, filters: String?): Resource<FilteredResultsByPage<MyFinTransaction>> =
        SafeCall.call {
            // A null filters value is still sent, as an empty query= parameter, rather than left
            // out.
            val json = api.request("GET", "transactions", "page" to page, "limit" to limit, "query" to filters)
            // The counts let the caller work out how many pages remain. With limit 20 and
            // filteredCount 45, pages 0 to 2 hold results, and page 2 holds 5 of them.
            FilteredResultsByPage(
                json.getJSONArray("results").objects { it.toTransaction() },
                json.getInt("filteredCount"),
                json.getInt("totalCount")
            )
        }

    /**
     * All three lists come from one request, so a missing array or a malformed item fails the
     * whole load.
     */
    suspend fun loadStepZeroData(): Resource<StepZeroData> = SafeCall.call {
        val json = api.request("GET", "transactions/step0")
        // Entities and categories are read inline here, while accounts use the shared toAccount
        // reader.
        StepZeroData(
            json.getJSONArray("entities").objects { MyFinEntity(it.getLong("entityId"), it.getString("name")) },
            json.getJSONArray("categories").objects { MyFinCategory(it.getString("categoryId"), it.getString("name"), it.str("description")) },
            json.getJSONArray("accounts").objects { it.toAccount() }
        )
    }

    /**
     * Creates a transaction, and the reply body is ignored. type goes out as its character, so 'E'
     * becomes type=E.
     */
    suspend fun saveTransaction(
        amount: String, type: Char, date: String, accountTo: String, categoryId: String,
        accountFrom: String, description: String, entityId: Long, essential: Boolean,
    ): Resource<Unit> = SafeCall.call {
        // The spread operator passes the array's pairs as request's vararg params.
        api.request("POST", "transactions", *fields(amount, type, date, accountTo, categoryId, accountFrom, description, entityId, essential))
        Unit
    }

    suspend fun updateTransaction(
        transactionId: Long, amount: String, type: Char, date: String, accountTo: String, categoryId: String,
        accountFrom: String, description: String, entityId: Long, essential: Boolean,
    ): Resource<Unit> = SafeCall.call {
        // transactionId goes in the path. The remaining fields go in the body, the same ones
        // saveTransaction sends.
        api.request("PUT", "transactions/$transactionId", *fields(amount, type, date, accountTo, categoryId, accountFrom, description, entityId, essential))
        Unit
    }

    /**
     * Fixes the parameter names and their order for both writes. Each value goes out through
     * toString, so entityId 7 is sent as entityId=7 and essential as essential=true.
     */
    private fun fields(
        amount: String, type: Char, date: String, accountTo: String, categoryId: String,
        accountFrom: String, description: String, entityId: Long, essential: Boolean,
    ) = arrayOf(
        "amount" to amount, "type" to type, "date" to date, "accountTo" to accountTo, "categoryId" to categoryId,
        "accountFrom" to accountFrom, "description" to description, "entityId" to entityId, "essential" to essential
    )
}
