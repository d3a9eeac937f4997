/*
 * Handles the observer callbacks of the dashboard transactions fragment, with kind choosing how
 * the received value is used. Kind 0 mirrors the load state in the header progress bar and shows
 * an error message in a toast. Kind 1 shows the transaction list: the first call builds the
 * recycler view, and later calls swap the adapter's items in place. Any other kind navigates to
 * the details sheet for the transaction it receives.
 */
package app.dashboard

import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.closed.dashboard.ui.DashboardTransactionsFragment
import util.BindingAdapters
import com.fentadex.myfin.data.network.Resource
import transactions.TransactionsAdapter
import transactions.TransactionsViewModel

class DashboardTransactionsCallbacks(@JvmField val fragment: DashboardTransactionsFragment, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val it = any as Resource<*>?
                val progressBar: ProgressBar = fragment.binding.headerBinding.root
                BindingAdapters.setVisible(progressBar, it is Resource.Loading)
                // Once it is Error holds, the !is Success part adds nothing, so a toast appears
                // only for Error values.
                if (it !is Resource.Success && it is Resource.Error) {
                    Toast.makeText(fragment.requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                // Cast argument to List<MyFinTransaction>?
                @Suppress("UNCHECKED_CAST")
                val transactions = any as List<MyFinTransaction>? ?: return
                // A null adapter marks the first delivery, so the layout manager, adapter and
                // divider are set up only once; a divider added on every call would stack.
                if (fragment.binding.recyclerView.adapter == null) {
                    fragment.binding.recyclerView.also {
                        it.layoutManager = LinearLayoutManager(fragment.context)
                        // The adapter receives the incoming list here; later updates cast the
                        // adapter's transactions to an ArrayList.
                        it.adapter = TransactionsAdapter(fragment.requireContext(), transactions, fragment.viewModel.value as TransactionsViewModel)
                        val context = it.context
                        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                        it.addItemDecoration(decoration)
                    }
                } else {
                    fragment.binding.recyclerView.also {
                        @Suppress("UNCHECKED_CAST")
                        val items = (it.adapter as TransactionsAdapter).transactions as ArrayList<MyFinTransaction>
                        items.clear()
                        items.addAll(transactions)
                        // notifyDataSetChanged rebinds every row, because the change is not worked
                        // out item by item.
                        it.adapter!!.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // Cast argument to MyFinTransaction?
                val transaction = any as MyFinTransaction? ?: return
                // The transaction travels in the action's arguments Bundle under the key trx.
                fragment.findNavController().navigate(ActionDashboardFragmentToTransactionDetails(transaction))
            }
        }
    }
}
