/*
 * Holds the view references and bound values that BudgetCategoryBinding's executeBindings reads.
 * mCategory, mCredit and mDebit are public and mutable. The view fields are final and set once
 * from the constructor arguments; headerBinding is null when the included layout's slot was empty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.fentadex.myfin.data.model.MyFinBudgetCategory;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public abstract class BudgetCategoryBindingBase extends DataBindingBase {
   public static final int DEFAULT_VALUE;
   /**
    * Supplies the name, description and planned debit and credit amounts. Null is allowed and
    * clears those views.
    */
   public MyFinBudgetCategory mCategory;
   /**
    * Shown in balanceText, or as "-" when null.
    */
   public String mCredit;
   /**
    * Shown in valueText, or as "-" when null.
    */
   public String mDebit;
   public final TextView balanceText;
   public final TextInputLayout creditLayout;
   public final TextInputEditText creditInput;
   public final TextInputLayout debitLayout;
   public final TextInputEditText debitInput;
   public final TextView descriptionText;
   public final IncludedLayoutBinding headerBinding;
   public final MaterialButton saveButton;
   public final TextView nameText;
   public final TextView valueText;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Views arrive by position, and several neighbouring parameters share a type, so swapped
    * arguments still compile but bind the wrong view.
    */
   public BudgetCategoryBindingBase(View view, TextView nameText, TextView balanceText, TextView descriptionText, TextView valueText, IncludedLayoutBinding headerBinding, TextInputLayout debitLayout, TextInputEditText debitInput, TextInputLayout creditLayout, TextInputEditText creditInput, MaterialButton saveButton) {
      super(null, view, 0);
      this.nameText = nameText;
      this.balanceText = balanceText;
      this.descriptionText = descriptionText;
      this.valueText = valueText;
      this.headerBinding = headerBinding;
      this.debitLayout = debitLayout;
      this.debitInput = debitInput;
      this.creditLayout = creditLayout;
      this.creditInput = creditInput;
      this.saveButton = saveButton;
   }
}
