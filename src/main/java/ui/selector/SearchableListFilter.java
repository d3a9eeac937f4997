/*
 * Works as an android Filter over the adapter's allItems. performFiltering builds the list of
 * matches off the main thread. publishResults then stores that list in filteredItems and submits
 * it to the adapter for display.
 */
package ui.selector;

import android.widget.Filter;

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Keeps the items whose name or description contains the query, ignoring case. */
public final class SearchableListFilter extends Filter {
    private final SearchableListAdapter adapter;

    public SearchableListFilter(SearchableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        // Lowercasing with Locale.ROOT keeps the match the same in every device language. An empty
        // query is contained in every name, so it keeps all items.
        String text = String.valueOf(query).toLowerCase(Locale.ROOT);
        List<SearchableListItem> found = new ArrayList<>();
        for (Object o : adapter.allItems) {
            // The cast expects allItems to hold only SearchableListItem values.
            SearchableListItem item = (SearchableListItem) o;
            String description = item.getDescription();
            if (item.getName().toLowerCase(Locale.ROOT).contains(text)
                    || description != null && description.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        // filteredItems is set before submitList, so both hold the same result list.
        adapter.filteredItems = (List) results.values;
        adapter.submitList(adapter.filteredItems);
    }
}
