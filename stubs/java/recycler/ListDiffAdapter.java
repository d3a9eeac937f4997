// Stand-in for androidx.recyclerview.widget.ListAdapter; differ.currentList follows getCurrentList().
package recycler;

import androidx.recyclerview.widget.ListAdapter;
import diff.DifferConfig;
import java.util.Collections;
import java.util.List;

public abstract class ListDiffAdapter extends ListAdapter<Object, ItemHolder> {
    public final Differ differ = new Differ();

    public ListDiffAdapter(DifferConfig config) {
        super(config.asyncConfig);
    }

    /**
     * differ.currentList starts empty and changes only when ListAdapter reports a committed list.
     */
    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        differ.currentList = currentList;
    }

    public static final class Differ {
        public List<Object> currentList = Collections.emptyList();
    }
}
