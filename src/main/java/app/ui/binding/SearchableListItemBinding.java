/*
 * Finds its two text views once, at construction. DataBindingBase.inflate builds this binding for
 * item_searchable_list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import bindingcore.DataBindingBase;

import com.fentadex.myfin.R;

/** Row of the searchable selector list (item_searchable_list); binds no variables. */
public final class SearchableListItemBinding extends DataBindingBase {
    public final TextView nameTv;
    public final TextView descriptionTv;

    public SearchableListItemBinding(View root) {
        super(null, root, 0);
        // findViewById yields null when the layout lacks that id.
        nameTv = root.findViewById(R.id.name_tv);
        descriptionTv = root.findViewById(R.id.description_tv);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing ever pends, since this binding binds no variables.
        return false;
    }
}
