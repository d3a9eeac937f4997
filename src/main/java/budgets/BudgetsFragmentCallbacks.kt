/*
 * Handles one observed value for the budgets screen. Each call, whatever the kind, first syncs the
 * header with the view model's loading flag. A null adapter marks the first list.
 */
package budgets

import accounts.RowsAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import com.fentadex.myfin.R
import com.fentadex.myfin.base.objects.MyFinBudget
import com.fentadex.myfin.closed.budgets.ui.BudgetsFragment
import ui.selector.MultiActionClickListener
import util.Amounts
import util.Values

/** kind 0 shows an error message; any other kind the budgets, each opening its details on a tap. */
class BudgetsFragmentCallbacks(@JvmField val fragment: BudgetsFragment, @JvmField val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?) {
        val binding = fragment.binding
        // A null loading value counts as not loading.
        binding.headerBinding.root.isVisible = (fragment.viewModel.value as BudgetsViewModel).loading.value == true
        if (kind == 0) {
            // A null message is skipped; a non-String value would throw on the cast.
            if (any != null) Toast.makeText(fragment.requireContext(), any as String, Toast.LENGTH_LONG).show()
            return
        }
        // The adapter is built once; later lists are only resubmitted to it.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = RowsAdapter<MyFinBudget>(RowsAdapter.Equal(), {
                // The month is zero-padded to two digits, so month 3 shows as 03. The second text
                // picks open or closed, and the third shows current debit against planned debit.
                listOf("%02d/%d".format(it.month, it.year),
                    fragment.getString(if (Values.toBoolean(it.isOpen)) R.string.budget_open else R.string.budget_closed),
                    fragment.getString(R.string.budget_current_of_planned, Amounts.format(it.currentDebit), Amounts.format(it.plannedDebit)))
            }, { MultiActionClickListener(2, fragment, it) })
        }
        (binding.recyclerView.adapter as RowsAdapter<MyFinBudget>).submitList(any as List<MyFinBudget>)
    }
}
