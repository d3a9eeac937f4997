/*
 * Carries a chosen transaction as a navigation action from the dashboard to the transaction
 * details sheet. The navigation component reads actionId for the destination and arguments for a
 * Bundle holding the transaction under the key "trx". Equality and hash depend only on the
 * transaction, so two actions built from equal transactions compare equal.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fentadex.myfin.R
import com.fentadex.myfin.base.objects.MyFinTransaction
import java.io.Serializable

class ActionDashboardFragmentToTransactionDetails(@JvmField val transaction: MyFinTransaction) : NavDirections {
    override val actionId: Int
        get() = R.id.action_dashboardFragment_to_transactionDetailsBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            run {
                // The check runs on the class, not the instance, so every transaction takes the
                // same branch. Parcelable is tried first, so a class that implements both
                // interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(MyFinTransaction::class.java)) {
                    result.putParcelable("trx", transaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyFinTransaction::class.java)) {
                    result.putSerializable("trx", transaction as Serializable)
                } else {
                    // Reached only when the transaction class implements neither interface; the
                    // error surfaces when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(MyFinTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact runtime classes rather than using an is check means a subclass instance
        // never equals this one.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that: ActionDashboardFragmentToTransactionDetails = other as ActionDashboardFragmentToTransactionDetails
        return transaction == that.transaction
    }

    override fun hashCode(): Int {
        return transaction.hashCode()
    }

    override fun toString(): String {
        return "ActionDashboardFragmentToTransactionDetailsBottomSheetFragment(trx=" + transaction + ")"
    }
}
