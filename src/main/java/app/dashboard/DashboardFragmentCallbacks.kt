/*
 * Handles the dashboard fragment's observer callbacks in one class, where kind picks which update
 * the received value drives. Kind 0 reacts to the load state: it toggles the header progress bar,
 * and on success attaches a tab listener and draws the expenses chart, or on error shows the
 * message in a toast. Kinds 1 and 2 redraw the expenses or income chart only while its tab is
 * selected. Kind 3 fills the budget summary views, and any other kind writes the last update time
 * into the activity header.
 */
package app.dashboard

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.fentadex.myfin.R
import com.fentadex.myfin.closed.PrivateActivity
import com.fentadex.myfin.closed.dashboard.ui.DashboardFragment
import util.BindingAdapters
import com.fentadex.myfin.data.network.Resource

class DashboardFragmentCallbacks(@JvmField val fragment: DashboardFragment, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val loading = any as Resource<*>
                val progressBar: ProgressBar = fragment.binding.headerBinding.root
                BindingAdapters.setVisible(progressBar, loading is Resource.Loading)
                if (loading is Resource.Success) {
                    // Each Success value that arrives adds one more listener to the tab layout.
                    fragment.binding.tabLayout.addOnTabSelectedListener(DashboardTabListener(fragment, 2))
                    fragment.showExpensesPieChart()
                } else if (loading is Resource.Error) {
                    Toast.makeText(fragment.requireContext(), loading.message, Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                // Cast argument to expenses
                val expenses = any as Map<*, *>?
                fragment.binding.tabLayout.run {
                    // Redraws only while tab position 0 is selected; when another tab is shown,
                    // new expenses are not drawn here.
                    if (selectedTabPosition == 0) {
                        fragment.showExpensesPieChart()
                    }
                }
            }
            2 -> {
                // Cast argument to incomes
                val incomes = any as Map<*, *>?
                fragment.binding.tabLayout.run {
                    // Same rule for income, tied to tab position 1.
                    if (selectedTabPosition == 1) {
                        fragment.showIncomePieChart()
                    }
                }
            }
            3 -> {
                // Cast argument to summary
                val summary = any as MonthlySummary? ?: return
                // progress is the spent-to-planned ratio, so 0.75 shows as 75; toInt truncates, so
                // 0.756 also gives 75.
                fragment.binding.progressIndicator.progress = (summary.progress * 100).toInt()
                fragment.binding.subtitleText.text = summary.difference
                fragment.binding.titleText.text = summary.current
                // The planned amount fills the string resource's placeholder, and a space is
                // prepended to the result.
                fragment.binding.emptyText.text = " %s".format(fragment.resources.getString(R.string.budget_plan_extra_info_text, summary.planned))
                // When over budget the negative background is applied; otherwise the background is
                // cleared to null rather than set to another drawable.
                fragment.binding.contentLayout.background = if (summary.isOverBudget) fragment.requireContext().getDrawable(R.drawable.my_fin_budget_plan_horizontal_progress_bar_negative_background) else null
            }
            else -> {
                // Cast argument to String
                val lastUpdate = any as String? ?: return
                (fragment.activity as PrivateActivity).binding.headerBinding.root?.findViewById<TextView>(R.id.subtitle)?.text = lastUpdate
            }
        }
    }
}
