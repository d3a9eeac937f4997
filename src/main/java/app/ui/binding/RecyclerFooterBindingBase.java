/*
 * Holds the included header binding, which may be null, and the RecyclerView that
 * RecyclerFooterBinding resolves.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public abstract class RecyclerFooterBindingBase extends DataBindingBase {
   public static final int DEFAULT_VALUE;
   public final IncludedLayoutBinding headerBinding;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Takes the header binding before the root view, so callers must keep that order.
    */
   public RecyclerFooterBindingBase(IncludedLayoutBinding headerBinding, View view, RecyclerView recyclerView) {
      super(null, view, 0);
      this.headerBinding = headerBinding;
      this.recyclerView = recyclerView;
   }
}
