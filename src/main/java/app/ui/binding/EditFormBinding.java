/*
 * Binds an edit form layout. The constructor resolves a 26-slot view array, passes thirteen views
 * to EditFormBindingBase and casts the rest only to check their types. No variables are bound:
 * executeBindings clears dirtyFlags and writes nothing. The binding therefore gives typed access
 * to the form's inputs, dropdowns, switch, toggle group and save button, and hasPendingBindings is
 * true only until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public final class EditFormBinding extends EditFormBindingBase {
   /**
    * Pairs each key with a slot from 2 to 25, and slot 2 becomes headerBinding. Slots 0 and 1, the
    * CardView and the ConstraintLayout, are read by index with no entry.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131296611, 2);
      ids.put(2131296355, 3);
      ids.put(2131296527, 4);
      ids.put(2131296935, 5);
      ids.put(2131296936, 6);
      ids.put(2131296938, 7);
      ids.put(2131296937, 8);
      ids.put(2131296466, 9);
      ids.put(2131296461, 10);
      ids.put(2131296364, 11);
      ids.put(2131296363, 12);
      ids.put(2131296459, 13);
      ids.put(2131296307, 14);
      ids.put(2131296306, 15);
      ids.put(2131296312, 16);
      ids.put(2131296311, 17);
      ids.put(2131296316, 18);
      ids.put(2131296415, 19);
      ids.put(2131296413, 20);
      ids.put(2131296522, 21);
      ids.put(2131296520, 22);
      ids.put(2131296477, 23);
      ids.put(2131296476, 24);
      ids.put(2131296353, 25);
   }

   public EditFormBinding(View view) {
      // 26 is one more than the highest slot read (25).
      this(view, DataBindingBase.mapBindings(view, 26, sViewsWithIds));
   }

   private EditFormBinding(View view, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not slot order. For example, slot
      // 24 goes to the ninth view parameter, which is stored as dateInput, and slot 10 goes to
      // amountInput. Four arguments are MaterialAutoCompleteTextView, so swapping two of them
      // compiles and binds the wrong dropdown.
      super(view, (MaterialAutoCompleteTextView)bindings[15], (TextInputLayout)bindings[14], (MaterialAutoCompleteTextView)bindings[17], (TextInputLayout)bindings[16], (MaterialButton)bindings[25], (TextInputEditText)bindings[12], (MaterialAutoCompleteTextView)bindings[20], (TextInputEditText)bindings[10], (TextInputEditText)bindings[24], (MaterialAutoCompleteTextView)bindings[22], (SwitchMaterial)bindings[4], bindings[2] != null ? IncludedLayoutBinding.bind((View)bindings[2]) : null, (MaterialButtonToggleGroup)bindings[5]);
      this.dirtyFlags = -1L;
      // Views with ids that have no field; only their types are checked
      MaterialDivider divider = (MaterialDivider)bindings[18];
      TextView titleView = (TextView)bindings[3];
      TextInputLayout nameLayout = (TextInputLayout)bindings[11];
      TextInputLayout periodLayout = (TextInputLayout)bindings[19];
      MaterialDivider otherDivider = (MaterialDivider)bindings[13];
      TextInputLayout amountLayout = (TextInputLayout)bindings[9];
      TextInputLayout noteLayout = (TextInputLayout)bindings[23];
      TextInputLayout currencyLayout = (TextInputLayout)bindings[21];
      Button firstOption = (Button)bindings[6];
      Button secondOption = (Button)bindings[8];
      Button thirdOption = (Button)bindings[7];
      ((CardView)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         // Bit 4 is the only bit set, and its value matters only as non-zero to
         // hasPendingBindings.
         this.dirtyFlags = 4L;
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
