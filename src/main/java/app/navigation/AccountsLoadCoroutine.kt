/*
 * Fetches accounts into the view model: state shows Loading, then holds whatever the repository
 * returns. changeAccountStatus(0) runs after every fetch, whatever the result.
 * AccountsLoadCoroutine runs this as a suspend block and ignores its scope.
 */
package app.navigation

import accounts.AccountsViewModel
import com.fentadex.myfin.data.model.AccountsListResponse
import com.fentadex.myfin.data.network.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAccounts(accountState: AccountsViewModel) {
    with(accountState) {
        state.value = Resource.Loading
        val res = repository.getAllAccounts()
        state.value = res
        if (state.value is Resource.Success) {
            // Only a Success result replaces accounts, so on any other result the previous list
            // stays.
            accounts.value = (state.value as Resource.Success<AccountsListResponse>).data
        }
        changeAccountStatus(0)
    }
}

/** The launch block that runs [loadAccounts] for [viewModel]. */
class AccountsLoadCoroutine(private val viewModel: AccountsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAccounts(viewModel)
}
