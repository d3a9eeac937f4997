/*
 * Handles values observed by the transactions screen, choosing what to do by the fixed kind given
 * at construction. Kind 0 treats the value as a Resource: the progress layout shows only while
 * loading, and an error shows its message in a long toast. Kind 1 treats the value as the
 * transaction list. It sets up the list view and its listeners once, then replaces the adapter's
 * contents on later values. Any other kind navigates to the details sheet for a non-null
 * transaction.
 */
package app.transactions

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment
import com.fentadex.myfin.data.network.Resource
import scroll.TransactionsScrollListener
import transactions.TransactionsAdapter
import ui.selector.SearchQueryListener
import util.BindingAdapters

class TransactionsObserver(
    private val fragment: TransactionsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                it as Resource<*>
                fragment.binding.apply {
                    // Visibility is set before the branch, so both Success and Error hide the
                    // progress layout.
                    BindingAdapters.setVisible(progressLayout.root, it is Resource.Loading)
                    when (it) {
                        is Resource.Loading -> {
                            // nothing to do
                        }

                        is Resource.Success<*> -> {
                            // nothing to do
                        }

                        is Resource.Error -> Toast.makeText(
                            fragment.requireContext(),
                            it.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            1 -> {
                it?.let {
                    it as List<MyFinTransaction>
                    fragment.binding.apply {
                        // A null adapter marks the first list delivered. The layout manager,
                        // adapter, divider and the search and scroll listeners are attached only
                        // then, so later lists do not add duplicate decorations or listeners.
                        if (recyclerView.adapter == null) { // first setup
                            recyclerView.layoutManager = LinearLayoutManager(
                                fragment.context,
                                RecyclerView.VERTICAL,
                                false
                            )
                            recyclerView.adapter = TransactionsAdapter(
                                fragment.requireContext(),
                                it,
                                fragment.viewModel
                            )
                            recyclerView.addItemDecoration(
                                DividerItemDecoration(
                                    recyclerView.context,
                                    DividerItemDecoration.VERTICAL
                                )
                            )

                            // Setup listeners
                            searchView.setOnClickListener(
                                TransactionsClickListener(
                                    fragment,
                                    1
                                )
                            )
                            searchView.setOnQueryTextListener(
                                SearchQueryListener(
                                    1,
                                    fragment
                                )
                            )
                            recyclerView.addOnScrollListener(
                                TransactionsScrollListener(
                                    fragment,
                                    1
                                )
                            )
                        } else {
                            // Later lists replace the adapter's items in place by clearing and
                            // refilling its list. This requires that list to be an ArrayList;
                            // otherwise the cast throws.
                            val transactions =
                                (recyclerView.adapter!! as TransactionsAdapter).transactions as ArrayList<MyFinTransaction>
                            transactions.clear()
                            transactions.addAll(it)

                            // A full refresh is requested because the individual inserted or
                            // removed positions are not computed.
                            recyclerView.adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                // Null values are ignored, so no navigation happens for them.
                it?.let {
                    it as MyFinTransaction
                    fragment.findNavController()
                        .navigate(TransactionDetailsAction(it))
                }
            }
        }
    }
}
