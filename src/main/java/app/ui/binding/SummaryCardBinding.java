/*
 * Binds a summary card layout from an eleven-slot view array into SummaryCardBindingBase: five
 * TextViews, the card, a RecyclerView, the included header, a ProgressBar and a TabLayout. No
 * values are bound. executeBindings only clears the pending bit that the constructor sets, and
 * hasPendingBindings reports that bit until then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public final class SummaryCardBinding extends SummaryCardBindingBase {
   /**
    * Covers slots 1 to 10, and slot 1 becomes headerBinding. Slot 0, the root ConstraintLayout,
    * has no entry.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296611, 1);
      ids.put(2131296401, 2);
      ids.put(2131296400, 3);
      ids.put(2131296397, 4);
      ids.put(2131296395, 5);
      ids.put(2131296767, 6);
      ids.put(2131296872, 7);
      ids.put(2131296398, 8);
      ids.put(2131296399, 9);
      ids.put(2131296411, 10);
   }

   public SummaryCardBinding(View view) {
      this(view, DataBindingBase.mapBindings(view, 11, sViewsWithIds));
   }

   private SummaryCardBinding(View view, Object[] bindings) {
      // The five TextViews go by position: slots 5, 4, 8, 9 and 3 become title, subtitle, amount,
      // date and count. Mixing up their slots still compiles but binds the wrong view.
      super(view, (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[3], (CardView)bindings[2], (RecyclerView)bindings[10], bindings[1] != null ? IncludedLayoutBinding.bind((View)bindings[1]) : null, (ProgressBar)bindings[6], (TabLayout)bindings[7]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.invalidateAll();
   }

   /**
    * Clears the pending bit under the lock; no view is written.
    */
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
