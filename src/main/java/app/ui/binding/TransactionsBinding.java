/*
 * Looks up the transactions screen's views once, by id, in the constructor. No values are bound,
 * so the binding methods do nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentadex.myfin.R;

import bindingcore.DataBindingBase;
import included.IncludedLayoutBinding;

/** Views of the transactions screen (fragment_transactions); nothing is bound. */
public final class TransactionsBinding extends DataBindingBase {
    public final IncludedLayoutBinding progressLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    /**
     * Typed as a plain View, so any view class with that id fits.
     */
    public final View addButton;

    public TransactionsBinding(View root) {
        super(null, root, 0);
        // The progress include is wrapped through IncludedLayoutBinding.bind, using the include's
        // found root.
        progressLayout = IncludedLayoutBinding.bind(root.findViewById(R.id.progress_layout));
        // The list's id is transactions_list, which differs from the field's name.
        recyclerView = root.findViewById(R.id.transactions_list);
        searchView = root.findViewById(R.id.transactions_search);
        addButton = root.findViewById(R.id.add_transaction_button);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
