/*
 * Binds a list-with-tabs layout from a five-slot view array into GeneratedBindingBase, passing a
 * TextView, a RecyclerView, the included header binding and a TabLayout. executeBindings binds no
 * values and only clears the single pending bit that the constructor sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public final class ListTabsBinding extends GeneratedBindingBase {
   /**
    * Covers slots 1 to 4, and slot 1 becomes the header binding. Slot 0, the root
    * ConstraintLayout, is read by index without an entry.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296611, 1);
      ids.put(2131296873, 2);
      ids.put(2131296318, 3);
      ids.put(2131296317, 4);
   }

   public ListTabsBinding(View view) {
      this(view, DataBindingBase.mapBindings(view, 5, sViewsWithIds));
   }

   private ListTabsBinding(View view, Object[] bindings) {
      // Slots are passed in the order 4, 3, 1, 2. An empty slot 1 passes a null header binding.
      super(view, (TextView)bindings[4], (RecyclerView)bindings[3], bindings[1] != null ? IncludedLayoutBinding.bind((View)bindings[1]) : null, (TabLayout)bindings[2]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }
}
