/*
 * Binds a chart screen layout by resolving its views into a 17-slot array and passing eight of
 * them to ChartBindingBase. No variables are bound: executeBindings only clears dirtyFlags, so the
 * binding serves as typed access to the views. The constructor sets one pending bit, which
 * hasPendingBindings reports until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public final class ChartBinding extends ChartBindingBase {
   /**
    * Pairs each key with a slot from 2 to 16 in the array from mapBindings, and slot 2 becomes
    * headerBinding. Slots 0 and 1 are read by index without an entry here.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296611, 2);
      ids.put(2131296770, 3);
      ids.put(2131296769, 4);
      ids.put(2131296655, 5);
      ids.put(2131296654, 6);
      ids.put(2131296532, 7);
      ids.put(2131296602, 8);
      ids.put(2131296533, 9);
      ids.put(2131296448, 10);
      ids.put(2131296712, 11);
      ids.put(2131296494, 12);
      ids.put(2131296361, 13);
      ids.put(2131296362, 14);
      ids.put(2131296599, 15);
      ids.put(2131296598, 16);
   }

   public ChartBinding(View view) {
      // 17 is one more than the highest slot read (16).
      this(view, DataBindingBase.mapBindings(view, 17, sViewsWithIds));
   }

   private ChartBinding(View view, Object[] bindings) {
      // The index casts must agree with sViewsWithIds. contentLayout comes from slot 6, the
      // ConstraintLayout, not from the MaterialCardView in slot 5. An empty slot 2 gives a null
      // headerBinding.
      super(view, (PieChart)bindings[13], (TabLayout)bindings[14], (TextView)bindings[10], (TextView)bindings[7], (LinearProgressIndicator)bindings[9], bindings[2] != null ? IncludedLayoutBinding.bind((View)bindings[2]) : null, (ConstraintLayout)bindings[6], (TextView)bindings[11]);
      this.dirtyFlags = -1L;
      // Views with ids that have no field; only their types are checked
      TextView labelText = (TextView)bindings[12];
      FragmentContainerView fragmentContainer = (FragmentContainerView)bindings[16];
      TextView containerTitle = (TextView)bindings[15];
      TextView captionText = (TextView)bindings[8];
      MaterialCardView card = (MaterialCardView)bindings[5];
      TextView cardSubtitle = (TextView)bindings[4];
      TextView cardTitle = (TextView)bindings[3];
      ((ScrollView)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         // Only bit 1 is ever set here, and hasPendingBindings tests only for non-zero.
         this.dirtyFlags = 1L;
      }

      this.invalidateAll();
   }

   /**
    * There are no bound values to apply, so this only clears the pending bit under the lock.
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
