/*
 * Binds each MyFinTransaction to an item_transaction row: its description, a line joining date,
 * category and entity, and its amount in euros. Each row also gets a MultiActionClickListener that
 * carries the adapter and that row's transaction. The companion formatters need no adapter
 * instance.
 */
package transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentadex.myfin.R
import com.fentadex.myfin.base.objects.MyFinTransaction
import ui.selector.MultiActionClickListener
import util.Amounts
import java.text.SimpleDateFormat
import java.util.Date

/** Rows of transactions; a tap goes to [listener]. Callers replace [transactions] in place. */
class TransactionsAdapter(private val context: Context, transactions: List<MyFinTransaction>, @JvmField val listener: TransactionsViewModel) :
    RecyclerView.Adapter<TransactionsAdapter.Holder>() {
    /**
     * Copied into a new ArrayList, so later changes to the constructor's list do not reach the
     * adapter.
     */
    val transactions = ArrayList(transactions)

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val trx = transactions[position]
        holder.itemView.run {
            findViewById<TextView>(R.id.trx_description).text = trx.description
            findViewById<TextView>(R.id.trx_info).text = info(trx)
            findViewById<TextView>(R.id.trx_amount).text = amount(trx)
            // A new listener on every bind, so a recycled row carries the transaction now at its
            // position.
            setOnClickListener(MultiActionClickListener(3, this@TransactionsAdapter, trx))
        }
    }

    /**
     * info multiplies dateTimestamp by 1000 because it is in seconds, and drops a null category or
     * entity. A transaction with a category and no entity gives "dd/MM/yyyy · Food". amount shows
     * text that does not parse as a number as "0.00 €".
     */
    companion object {
        fun amount(trx: MyFinTransaction) = Amounts.format(trx.amount.toDoubleOrNull() ?: 0.0)

        /** Date, category and entity of a transaction, as one line. */
        fun info(trx: MyFinTransaction) = listOfNotNull(SimpleDateFormat("dd/MM/yyyy").format(Date(trx.dateTimestamp * 1000)), trx.categoryName, trx.entityName).joinToString(" · ")
    }
}
