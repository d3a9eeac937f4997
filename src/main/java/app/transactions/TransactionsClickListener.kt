package app.transactions

import android.view.View
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment

/** Kind 1: a tap anywhere on the transactions search view opens it for typing. */
class TransactionsClickListener(private val fragment: TransactionsFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.searchView.isIconified = false
    }
}
