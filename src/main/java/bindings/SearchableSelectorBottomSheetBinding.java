/*
 * Plain holder for the selector sheet's card root, list, search field and title. Unlike the
 * DataBindingBase bindings, it finds no views itself and takes them from its caller.
 */
package bindings;

import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_searchable_selector_bottom_sheet. */
public final class SearchableSelectorBottomSheetBinding {
    public final CardView rootView;
    public final RecyclerView list;
    public final SearchView searchView;
    public final TextView title;

    public SearchableSelectorBottomSheetBinding(CardView rootView, RecyclerView list, SearchView searchView, TextView title) {
        this.rootView = rootView;
        this.list = list;
        this.searchView = searchView;
        this.title = title;
    }
}
