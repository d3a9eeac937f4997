/*
 * Holds final references to the chart screen's views, set once by the constructor for callers to
 * use directly; nothing here binds values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import included.IncludedLayoutBinding;
import bindingcore.DataBindingBase;

public abstract class ChartBindingBase extends DataBindingBase {
   public static final int DEFAULT_VALUE;
   public final PieChart amountDistributionPiechart;
   public final ConstraintLayout contentLayout;
   public final TextView emptyText;
   public final IncludedLayoutBinding headerBinding;
   public final LinearProgressIndicator progressIndicator;
   public final TabLayout tabLayout;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Arguments are positional, and titleText, subtitleText and emptyText are all TextViews, so
    * their order must match the caller's slots. The chart argument is stored as
    * amountDistributionPiechart.
    */
   public ChartBindingBase(View view, PieChart chart, TabLayout tabLayout, TextView titleText, TextView subtitleText, LinearProgressIndicator progressIndicator, IncludedLayoutBinding headerBinding, ConstraintLayout contentLayout, TextView emptyText) {
      super(null, view, 0);
      this.amountDistributionPiechart = chart;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.progressIndicator = progressIndicator;
      this.headerBinding = headerBinding;
      this.contentLayout = contentLayout;
      this.emptyText = emptyText;
   }
}
