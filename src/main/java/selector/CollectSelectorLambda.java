/*
 * Handles each value the selector sheet's flow emits. Each SelectorUpdate builds a fresh adapter,
 * so the filter the search field drives always belongs to the list now shown.
 */
package selector;

import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.SearchableSelectorBottomSheetBinding;

import com.fentadex.myfin.base.components.searchableSelector.SearchableSelectorBottomSheetFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ui.selector.SearchableListAdapter;
import ui.selector.SelectorFunction;

/**
 * Collects the selector's selection: new items fill the list and hook the search field to its
 * filter; a pick closes the sheet.
 */
public final class CollectSelectorLambda implements Function2 {
    private final SearchableSelectorBottomSheetFragment fragment;

    /**
     * Only the fragment is kept; the continuation is not stored.
     */
    public CollectSelectorLambda(SearchableSelectorBottomSheetFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (value instanceof SelectorUpdate) {
            // binding is read when the value arrives, so the sheet's view must exist by then.
            SearchableSelectorBottomSheetBinding binding = fragment.binding;
            SearchableListAdapter adapter = new SearchableListAdapter(
                    ((SelectorUpdate) value).getItems(), new SelectorFunction(fragment, 0));
            // A new layout manager is set on every update, replacing the previous one.
            binding.list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            binding.list.setAdapter(adapter);
            // Setting this listener replaces the one bound to the previous adapter.
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView, since filtering already
                    // happens while typing.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    // Filter.filter runs asynchronously and updates the list when it is done.
                    adapter.getFilter().filter(text);
                    return true;
                }
            });
        } else {
            // Every value that is not a SelectorUpdate ends here, null included.
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
