package accounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fentadex.myfin.data.model.AccountsListResponse
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.AccountsRepository

/** The user's accounts: [state] is the last load, [accounts] the loaded accounts of one status tab. */
class AccountsViewModel(@JvmField val repository: AccountsRepository) : ViewModel() {
    @JvmField val accounts = MutableLiveData<AccountsListResponse>()
    @JvmField val state = MutableLiveData<Resource<AccountsListResponse>>()

    /** Publishes the loaded accounts whose status is the one of tab [status]. */
    fun changeAccountStatus(status: Int) {
        val all = (state.value as? Resource.Success)?.data ?: return
        accounts.value = AccountsListResponse(all.accounts.filter { it.status == STATUSES[status] })
    }

    private companion object {
        val STATUSES = listOf("Active", "Inactive")
    }
}
