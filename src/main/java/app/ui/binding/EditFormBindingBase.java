/*
 * Holds final references to the edit form's views, set once from positional constructor arguments.
 * It binds no values itself, so callers read and write the inputs through these fields.
 * headerBinding is null when the included layout's slot was empty.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public abstract class EditFormBindingBase extends DataBindingBase {
   public static final int DEFAULT_VALUE;
   public final MaterialAutoCompleteTextView categoryDropdown;
   public final TextInputLayout categoryLayout;
   public final MaterialAutoCompleteTextView currencyDropdown;
   public final SwitchMaterial enabledSwitch;
   public final IncludedLayoutBinding headerBinding;
   public final TextInputEditText dateInput;
   public final MaterialAutoCompleteTextView periodDropdown;
   public final MaterialButton saveButton;
   public final MaterialButtonToggleGroup toggleGroup;
   public final MaterialAutoCompleteTextView typeDropdown;
   public final TextInputLayout typeLayout;
   public final TextInputEditText amountInput;
   public final TextInputEditText nameInput;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Parameters run category, type, save button, name, period, amount, date, currency, switch,
    * header, toggle group, which differs from field order. Views are passed by position, so
    * swapping two of the same type still compiles but binds the wrong view.
    */
   public EditFormBindingBase(View view, MaterialAutoCompleteTextView categoryDropdown, TextInputLayout categoryLayout, MaterialAutoCompleteTextView typeDropdown, TextInputLayout typeLayout, MaterialButton saveButton, TextInputEditText nameInput, MaterialAutoCompleteTextView periodDropdown, TextInputEditText amountInput, TextInputEditText noteInput, MaterialAutoCompleteTextView currencyDropdown, SwitchMaterial enabledSwitch, IncludedLayoutBinding headerBinding, MaterialButtonToggleGroup toggleGroup) {
      super(null, view, 0);
      this.categoryDropdown = categoryDropdown;
      this.categoryLayout = categoryLayout;
      this.typeDropdown = typeDropdown;
      this.typeLayout = typeLayout;
      this.saveButton = saveButton;
      this.nameInput = nameInput;
      this.periodDropdown = periodDropdown;
      this.amountInput = amountInput;
      // The noteInput parameter, filled from slot 24 by EditFormBinding, is what dateInput refers
      // to.
      this.dateInput = noteInput;
      this.currencyDropdown = currencyDropdown;
      this.enabledSwitch = enabledSwitch;
      this.headerBinding = headerBinding;
      this.toggleGroup = toggleGroup;
   }
}
