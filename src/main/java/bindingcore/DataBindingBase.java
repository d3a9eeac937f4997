package bindingcore;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentadex.myfin.R;

import app.ui.binding.ChartBinding;
import app.ui.binding.ListTabsBinding;
import app.ui.binding.RecyclerFooterBinding;
import app.ui.binding.RecyclerHeaderBinding;
import app.ui.binding.SearchableListItemBinding;

/**
 * The app's binding base: a binding holds the views of one inflated layout, found once by id (or,
 * for bound views without an id, by the tag "binding_N"), and writes its bound values in
 * executeBindings.
 */
public abstract class DataBindingBase {
    public final View root;

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** Slot 0 is the root; a view with an id in the table goes to its slot, "binding_N" to slot N. */
    public static Object[] mapBindings(View root, int count, SparseIntArray idsToSlots) {
        Object[] slots = new Object[count];
        collect(root, slots, idsToSlots);
        slots[0] = root;
        return slots;
    }

    private static void collect(View view, Object[] slots, SparseIntArray idsToSlots) {
        int slot = idsToSlots.get(view.getId(), -1);
        Object tag = view.getTag();
        if (slot < 0 && tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring(8));
        }
        if (slot >= 0 && slot < slots.length && slots[slot] == null) {
            slots[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), slots, idsToSlots);
            }
        }
    }

    public void setRootTag(View view) {
        view.setTag(this);
    }

    public void invalidateAll() {
        executeBindings();
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Inflates a layout and builds the binding class that belongs to it. */
    public static DataBindingBase inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        if (layoutId == R.layout.fragment_accounts) return new ListTabsBinding(view);
        if (layoutId == R.layout.fragment_budgets) return new RecyclerHeaderBinding(view);
        if (layoutId == R.layout.fragment_dashboard) return new ChartBinding(view);
        if (layoutId == R.layout.fragment_dashboard_transactions) return new RecyclerFooterBinding(view);
        if (layoutId == R.layout.item_searchable_list) return new SearchableListItemBinding(view);
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
