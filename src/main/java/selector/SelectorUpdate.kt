/*
 * Pairs the items a selector shows with the selected id, or null.
 */
package selector

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem

class SelectorUpdate(val selectedId: String?, val items: List<SearchableListItem>)
