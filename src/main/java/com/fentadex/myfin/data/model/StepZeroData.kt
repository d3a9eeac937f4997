/*
 * Serializable lists that loadStepZeroData reads in a single call. The two small classes below are
 * the entity and category items of those lists.
 */
package com.fentadex.myfin.data.model

import com.fentadex.myfin.base.objects.MyFinAccount
import java.io.Serializable

/** The choices the transaction form offers. */
data class StepZeroData(
    val entities: List<MyFinEntity>,
    val categories: List<MyFinCategory>,
    val accounts: List<MyFinAccount>,
) : Serializable

/**
 * Entity ids are numeric, while category ids are strings.
 */
data class MyFinEntity(val entityId: Long, val name: String) : Serializable

data class MyFinCategory(val categoryId: String, val name: String, val description: String?) : Serializable
