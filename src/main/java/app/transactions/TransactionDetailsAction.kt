/*
 * Describes one navigation action from the transactions screen to the transaction details bottom
 * sheet, carrying a single transaction. The arguments bundle is built anew on each read and stores
 * the transaction under the key "trx": as a Parcelable when its class is one, otherwise as a
 * Serializable. It throws when the class is neither. Equality and hashing depend only on the
 * transaction.
 */
package app.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fentadex.myfin.base.objects.MyFinTransaction
import java.io.Serializable

class TransactionDetailsAction(
    trx: MyFinTransaction,
) : NavDirections {

    val transaction: MyFinTransaction = trx

    override val actionId = com.fentadex.myfin.R.id.action_transactionsFragment_to_transactionDetailsBottomSheetFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyFinTransaction::class.java)) {
            result.putParcelable("trx", this.transaction as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(
                    MyFinTransaction::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    MyFinTransaction::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("trx", this.transaction as Serializable)
        }

        return result
    }

    /**
     * Two actions are equal when their transactions are equal, which keeps this consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is TransactionDetailsAction &&
                (this.transaction == other.transaction)

    override fun hashCode(): Int = transaction.hashCode()

    override fun toString(): String =
        "ActionTransactionsFragmentToTransactionDetailsBottomSheetFragment(trx=" + transaction + ")"
}
