/*
 * Holds final references to a form layout's views: a Toolbar, two text inputs, a CheckBox, a
 * Button, two ConstraintLayouts and an included header binding. They are set once from positional
 * constructor arguments, and nothing here binds values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public abstract class ToolbarFormBindingBase extends DataBindingBase {
   public static final int DEFAULT_VALUE;
   public final ConstraintLayout containerLayout;
   public final IncludedLayoutBinding headerBinding;
   public final Button actionButton;
   public final ConstraintLayout formLayout;
   public final TextInputEditText editText;
   public final CheckBox checkBox;
   public final Toolbar toolbar;
   public final TextInputEditText secondEditText;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Two ConstraintLayout and two TextInputEditText parameters share a type. Swapping
    * containerLayout with formLayout, or editText with secondEditText, compiles but stores the
    * wrong view.
    */
   public ToolbarFormBindingBase(View view, ConstraintLayout containerLayout, IncludedLayoutBinding headerBinding, Button actionButton, ConstraintLayout formLayout, TextInputEditText editText, CheckBox checkBox, Toolbar toolbar, TextInputEditText secondEditText) {
      super(null, view, 0);
      this.containerLayout = containerLayout;
      this.headerBinding = headerBinding;
      this.actionButton = actionButton;
      this.formLayout = formLayout;
      this.editText = editText;
      this.checkBox = checkBox;
      this.toolbar = toolbar;
      this.secondEditText = secondEditText;
   }
}
