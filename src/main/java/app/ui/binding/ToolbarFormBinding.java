/*
 * Collects the login layout's views in one tree walk through mapBindings, then hands them to
 * ToolbarFormBindingBase with their types. The slot table is static and shared by every instance.
 * No values are ever bound, so the binding methods do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentadex.myfin.R;
import com.google.android.material.textfield.TextInputEditText;

import bindingcore.DataBindingBase;
import included.IncludedLayoutBinding;

/**
 * Binding of fragment_login. Slot 0 is the root (also containerLayout); slots 1–7 follow the
 * document order of the id table.
 */
public final class ToolbarFormBinding extends ToolbarFormBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.login_toolbar, 1);
      sViewsWithIds.put(R.id.login_form, 2);
      sViewsWithIds.put(R.id.login_username, 3);
      sViewsWithIds.put(R.id.login_password, 4);
      sViewsWithIds.put(R.id.login_keep_session, 5);
      sViewsWithIds.put(R.id.login_button, 6);
      sViewsWithIds.put(R.id.progress_layout, 7);
   }

   public ToolbarFormBinding(View view) {
      // Eight slots are needed: the root plus the seven ids in the table.
      this(view, DataBindingBase.mapBindings(view, 8, sViewsWithIds));
   }

   private ToolbarFormBinding(View view, Object[] bindings) {
      // The superclass expects a different order from the slots: root, progress include (7),
      // button (6), form (2), username (3), checkbox (5), toolbar (1), password (4).
      super(view, (ConstraintLayout)bindings[0], IncludedLayoutBinding.bind((View)bindings[7]), (Button)bindings[6],
            (ConstraintLayout)bindings[2], (TextInputEditText)bindings[3], (CheckBox)bindings[5], (Toolbar)bindings[1],
            (TextInputEditText)bindings[4]);
      // Tagging must come after mapBindings, which reads string tags. The root's tag then becomes
      // this binding.
      this.setRootTag(view);
   }

   @Override
   public final void executeBindings() {
   }

   @Override
   public final boolean hasPendingBindings() {
      return false;
   }
}
