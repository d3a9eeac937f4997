/*
 * Carries the item picked in the selector, sent through SearchableSelectorViewModel.
 */
package ui.selector

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem

class ItemSelectedEvent(val item: SearchableListItem)
