/*
 * Serializable wrapper for the account list that AccountsRepository fetches.
 */
package com.fentadex.myfin.data.model

import com.fentadex.myfin.base.objects.MyFinAccount
import java.io.Serializable

data class AccountsListResponse(val accounts: List<MyFinAccount>) : Serializable
