package com.fentadex.myfin.data.model

import java.io.Serializable

/** One page of [results]; [filteredCount] matched the filter out of [totalCount]. */
data class FilteredResultsByPage<T>(val results: List<T>, val filteredCount: Int, val totalCount: Int) : Serializable
