/*
 * One budget paired with its categories, as getBudget loads it.
 */
package com.fentadex.myfin.data.model

import com.fentadex.myfin.base.objects.MyFinBudget
import java.io.Serializable

data class MyFinBudgetDetails(val budget: MyFinBudget, val categories: List<MyFinBudgetCategory>) : Serializable
