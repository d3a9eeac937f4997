/*
 * Reads the details screen's arguments from a navigation Bundle.
 */
package budgets

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the budget details screen. */
data class BudgetDetailsArgs(@JvmField val budgetId: String, @JvmField val isOpen: Boolean) : NavArgs {
    companion object {
        /**
         * A missing budgetId throws NullPointerException; a missing isOpen reads as false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BudgetDetailsArgs(bundle.getString("budgetId")!!, bundle.getBoolean("isOpen"))
    }
}
