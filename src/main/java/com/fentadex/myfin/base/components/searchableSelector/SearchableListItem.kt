/*
 * One selectable row: an id, its shown name and an optional description.
 */
package com.fentadex.myfin.base.components.searchableSelector

import java.io.Serializable

data class SearchableListItem(val id: String, val name: String, val description: String?) : Serializable
