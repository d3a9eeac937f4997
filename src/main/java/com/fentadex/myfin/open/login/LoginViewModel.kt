/*
 * Runs a login and publishes its progress and outcome as LiveData for the form to observe.
 */
package com.fentadex.myfin.open.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentadex.myfin.data.network.Resource
import com.fentadex.myfin.data.repository.LoginRepository
import kotlinx.coroutines.launch

class LoginViewModel(val repository: LoginRepository) : ViewModel() {
    @JvmField val result = MutableLiveData<Resource<Unit>>()

    fun login(username: String, password: String, keepSession: Boolean) {
        // Loading is set at once, before the request starts. The coroutine then replaces it with
        // the repository's result. viewModelScope resumes on the main thread, which setting value
        // requires.
        result.value = Resource.Loading
        viewModelScope.launch { result.value = repository.login(username, password, keepSession) }
    }
}
