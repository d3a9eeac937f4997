/*
 * Binds a layout made of an included header and a RecyclerView from a three-slot array.
 * executeBindings binds no values and only clears the pending bit set by the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public final class RecyclerFooterBinding extends RecyclerFooterBindingBase {
   /**
    * Slot 1 becomes headerBinding and slot 2 the RecyclerView; slot 0, the root ConstraintLayout,
    * has no entry.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296611, 1);
      ids.put(2131296776, 2);
   }

   public RecyclerFooterBinding(View view) {
      this(view, DataBindingBase.mapBindings(view, 3, sViewsWithIds));
   }

   private RecyclerFooterBinding(View view, Object[] bindings) {
      // The header binding comes before the root view here, matching RecyclerFooterBindingBase's
      // parameter order. It is null when slot 1 is empty.
      super(bindings[1] != null ? IncludedLayoutBinding.bind((View)bindings[1]) : null, view, (RecyclerView)bindings[2]);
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
