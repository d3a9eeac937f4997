/*
 * Switches the dashboard fragment's pie chart to match whichever tab is selected.
 */
package app.dashboard

import com.fentadex.myfin.closed.dashboard.ui.DashboardFragment
import com.google.android.material.tabs.TabLayout

/** Dashboard chart tabs (kind 2): tab 0 shows expenses, tab 1 income. */
class DashboardTabListener(private val fragment: DashboardFragment, kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 shows income, so a third tab would show income too.
        if (tab.position == 0) fragment.showExpensesPieChart() else fragment.showIncomePieChart()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
