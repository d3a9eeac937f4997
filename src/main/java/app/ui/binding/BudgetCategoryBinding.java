/*
 * Binds a budget-category layout: the constructor resolves views into a slot array and passes them
 * to BudgetCategoryBindingBase, and executeBindings copies mDebit, mCredit and mCategory into text
 * views. Bits in dirtyFlags decide which groups are rewritten. Bit 1 is debit, 2 is credit and 4
 * is category, and bit 8 stands for all three because each group's mask includes it. Null values
 * are replaced before display: "-" for a missing debit or credit, and a string resource for a
 * missing description. Both executeBindings and hasPendingBindings lock on the instance around
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentadex.myfin.data.model.MyFinBudgetCategory;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;
import adapters.BindingAdapters;

public final class BudgetCategoryBinding extends BudgetCategoryBindingBase {
   /**
    * Passed to mapBindings with a size of 16. Each entry pairs a key with a slot from 8 to 15 in
    * the returned array, which the constructor then reads by index. Slots 0 to 7 have no entry
    * here but are read as well.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit set of pending groups, decoded by the masks in executeBindings. Every access in this
    * class holds the instance lock, except the assignment of -1 in the constructor.
    */
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // This key appears in every table in this package and always maps to the slot handed to
      // IncludedLayoutBinding.bind, here slot 8.
      ids.put(2131296611, 8);
      ids.put(2131296451, 9);
      ids.put(2131296453, 10);
      ids.put(2131296754, 11);
      ids.put(2131296757, 12);
      ids.put(2131296755, 13);
      ids.put(2131296758, 14);
      ids.put(2131296788, 15);
   }

   public BudgetCategoryBinding(View view) {
      // 16 is one more than the highest slot the private constructor reads (15).
      this(view, DataBindingBase.mapBindings(view, 16, sViewsWithIds));
   }

   private BudgetCategoryBinding(View view, Object[] bindings) {
      // Each slot is cast to a fixed type, so the index chosen here must match sViewsWithIds. A
      // mismatch throws ClassCastException or, between two views of one type, binds the wrong
      // view. An empty slot 8 gives a null headerBinding instead of failing.
      super(view, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[4], bindings[8] != null ? IncludedLayoutBinding.bind((View)bindings[8]) : null, (TextInputLayout)bindings[13], (TextInputEditText)bindings[5], (TextInputLayout)bindings[14], (TextInputEditText)bindings[6], (MaterialButton)bindings[15]);
      this.dirtyFlags = -1L;
      // Views with ids that have no field; only their types are checked
      TextView labelView = (TextView)bindings[9];
      TextView secondLabelView = (TextView)bindings[10];
      TextView thirdLabelView = (TextView)bindings[11];
      TextView fourthLabelView = (TextView)bindings[12];
      this.nameText.setTag((Object)null);
      this.balanceText.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.valueText.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      this.debitInput.setTag((Object)null);
      this.creditInput.setTag((Object)null);
      this.setRootTag(view);
      synchronized(this) {
         // 8 marks all three groups dirty, since the masks 9, 10 and 12 each contain it, so the
         // first pass writes every bound view.
         this.dirtyFlags = 8L;
      }

      this.invalidateAll();
   }

   /**
    * Rewrites only the groups whose bit is set. The category group fills the name, the description
    * and both planned-amount inputs, credit fills balanceText, and debit fills valueText.
    */
   @Override
   public final void executeBindings() {
      long dirty;
      // Snapshot and clear in one locked block, so hasPendingBindings reports false from here on,
      // even while the views below are still being written.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String debit = this.mDebit;
      String credit = this.mCredit;
      MyFinBudgetCategory category = this.mCategory;
      // Example: with dirty = 2, this gives 2 & 9 = 0, credit gives 2 & 10 = 2 and category gives
      // 2 & 12 = 0, so only balanceText is rewritten.
      long debitDirty = dirty & 9L;
      // Stays false unless the category group is dirty, and it is read only in that case.
      boolean descriptionMissing = false;
      boolean debitMissing;
      if (debitDirty != 0L) {
         debitMissing = debit == null;
         if (debitDirty != 0L) {
            if (debitMissing) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }
      } else {
         debitMissing = false;
      }

      long creditDirty = dirty & 10L;
      boolean creditMissing;
      if (creditDirty != 0L) {
         creditMissing = credit == null;
         if (creditDirty != 0L) {
            if (creditMissing) {
               dirty |= 512L;
            } else {
               dirty |= 256L;
            }
         }
      } else {
         creditMissing = false;
      }

      long categoryDirty = dirty & 12L;
      String description;
      String name;
      String plannedAmountCredit;
      String plannedAmountDebit;
      if (categoryDirty != 0L) {
         // A null category clears the name and both planned amounts. Its null description then
         // selects the placeholder string below.
         if (category != null) {
            plannedAmountCredit = category.getPlannedAmountCredit();
            description = category.getDescription();
            plannedAmountDebit = category.getPlannedAmountDebit();
            name = category.getName();
         } else {
            name = null;
            plannedAmountCredit = null;
            description = null;
            plannedAmountDebit = null;
         }

         descriptionMissing = description == null;
         if (categoryDirty != 0L) {
            if (descriptionMissing) {
               dirty |= 32L;
            } else {
               dirty |= 16L;
            }
         }
      } else {
         name = null;
         plannedAmountCredit = null;
         plannedAmountDebit = null;
         description = null;
      }

      long categoryMask = dirty & 12L;
      String shownDescription;
      if (categoryMask != 0L) {
         if (descriptionMissing) {
            // A missing description, including the one from a null category, shows a string
            // resource instead of leaving the view blank.
            shownDescription = this.descriptionText.getResources().getString(2131886334);
         } else {
            shownDescription = description;
         }
      } else {
         shownDescription = null;
      }

      long debitMask = 9L & dirty;
      if (debitMask != 0L) {
         // Only null becomes "-". A non-null debit, even an empty string, is shown unchanged.
         if (debitMissing) {
            debit = "-";
         }
      } else {
         debit = null;
      }

      long creditMask = dirty & 10L;
      if (creditMask != 0L) {
         if (creditMissing) {
            credit = "-";
         }
      } else {
         credit = null;
      }

      // Writes are grouped by mask, so a clean group leaves its views as they are, including
      // whatever is already in debitInput and creditInput.
      if (categoryMask != 0L) {
         BindingAdapters.setText(this.nameText, name);
         BindingAdapters.setText(this.descriptionText, shownDescription);
         BindingAdapters.setText(this.debitInput, plannedAmountDebit);
         BindingAdapters.setText(this.creditInput, plannedAmountCredit);
      }

      if (creditMask != 0L) {
         // Credit goes to balanceText and debit to valueText. The pairing comes from these calls,
         // not from the field names.
         BindingAdapters.setText(this.balanceText, credit);
      }

      if (debitMask != 0L) {
         BindingAdapters.setText(this.valueText, debit);
      }

   }

   /**
    * True while any dirty bit is set, from construction until executeBindings clears them.
    */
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
