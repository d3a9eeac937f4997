/*
 * Holds four views shared by list screens with status tabs and passes the root on to
 * DataBindingBase. The views arrive already found; this class only keeps them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

/** Views of a list under status tabs, with a text shown when the list is empty. */
public abstract class GeneratedBindingBase extends DataBindingBase {
   public final TextView emptyText;
   public final RecyclerView recyclerView;
   /**
    * AccountsFragmentCallbacks shows this include's root only while loading.
    */
   public final IncludedLayoutBinding headerBinding;
   public final TabLayout tabLayout;

   public GeneratedBindingBase(View view, TextView emptyText, RecyclerView recyclerView, IncludedLayoutBinding headerBinding, TabLayout tabLayout) {
      // No binding component and zero local fields are passed, because DataBindingBase keeps only
      // the root.
      super(null, view, 0);
      this.emptyText = emptyText;
      this.recyclerView = recyclerView;
      this.headerBinding = headerBinding;
      this.tabLayout = tabLayout;
   }
}
