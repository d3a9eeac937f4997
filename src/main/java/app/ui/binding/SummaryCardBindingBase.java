/*
 * Holds final references to the summary card's views, set once from positional constructor
 * arguments. headerBinding is null when the included layout's slot was empty. Nothing here binds
 * values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public abstract class SummaryCardBindingBase extends DataBindingBase {
   public static final int DEFAULT_VALUE;
   public final TextView amountText;
   public final CardView cardView;
   public final TextView countText;
   public final TextView dateText;
   public final IncludedLayoutBinding headerBinding;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final TabLayout tabLayout;
   public final TextView subtitleText;
   public final TextView titleText;
   
   static {
      DEFAULT_VALUE = 0;
   }
   
   /**
    * Five consecutive TextView parameters must arrive in the order title, subtitle, amount, date,
    * count, and the compiler cannot catch a swap.
    */
   public SummaryCardBindingBase(View view, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView countText, CardView cardView, RecyclerView recyclerView, IncludedLayoutBinding headerBinding, ProgressBar progressBar, TabLayout tabLayout) {
      super(null, view, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
      this.dateText = dateText;
      this.countText = countText;
      this.cardView = cardView;
      this.recyclerView = recyclerView;
      this.headerBinding = headerBinding;
      this.progressBar = progressBar;
      this.tabLayout = tabLayout;
   }
}
