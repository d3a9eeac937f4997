package com.fentadex.myfin.data.network

/** The outcome of an API call: still loading, its data, or the error message. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String?) : Resource<Nothing>()
}
