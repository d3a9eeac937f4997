package budgets

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fentadex.myfin.R

/** Opens the details of budget [budgetId]; [isOpen] says whether its categories can be edited. */
data class OpenBudgetDetailsAction(val budgetId: String, val isOpen: Boolean) : NavDirections {
    override val actionId = R.id.action_budgetsFragment_to_budgetDetailsFragment
    override val arguments get() = bundleOf("budgetId" to budgetId, "isOpen" to isOpen)
}
