/*
 * Feeds observed values into the accounts screen's binding, and the kind fixed at construction
 * decides how each value is read. For account lists, a null RecyclerView adapter marks the first
 * call. That call installs a RowsAdapter and a tab listener that asks AccountsViewModel to
 * refilter, so both are created once per view. Load states only toggle the header and report
 * errors.
 */
package accounts

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.fentadex.myfin.base.objects.MyFinAccount
import com.fentadex.myfin.closed.accounts.ui.AccountsFragment
import com.fentadex.myfin.data.model.AccountsListResponse
import com.fentadex.myfin.data.network.Resource
import com.google.android.material.tabs.TabLayout
import ui.selector.ItemDiffCallback
import util.Amounts

/** kind 0 shows the accounts of the selected status; any other kind the load state. */
class AccountsFragmentCallbacks(@JvmField val fragment: AccountsFragment, @JvmField val kind: Int) : Function1<Any?, Unit> {
    /**
     * Covers the generic casts of the diff callback and the adapter, which the runtime cannot
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val accounts = (any as AccountsListResponse).accounts
                // The first list builds the adapter and the tab listener; later lists reuse them.
                if (binding.recyclerView.adapter == null) {
                    // Each account yields three texts for the row's first three TextViews. The
                    // click lambda returns null, so rows get no tap listener.
                    binding.recyclerView.adapter = RowsAdapter(ItemDiffCallback(1) as DiffUtil.ItemCallback<MyFinAccount>,
                        { listOf(it.name, it.type, Amounts.format(it.balance)) }, { null })
                    val viewModel = fragment.viewModel.value as AccountsViewModel
                    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // The tab position indexes AccountsViewModel's status list: position 0
                        // keeps Active accounts and position 1 keeps Inactive ones.
                        override fun onTabSelected(tab: TabLayout.Tab) = viewModel.changeAccountStatus(tab.position)
                        override fun onTabUnselected(tab: TabLayout.Tab) {}
                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    })
                }
                (binding.recyclerView.adapter as RowsAdapter<MyFinAccount>).submitList(accounts)
                // The list is submitted even when it is empty; only then does the empty text show.
                binding.emptyText.isVisible = accounts.isEmpty()
            }
            else -> {
                val state = any as Resource<*>
                // Success and Error both hide the header; only Loading shows it.
                binding.headerBinding.root.isVisible = state is Resource.Loading
                if (state is Resource.Error) {
                    // requireContext throws if the fragment is no longer attached when the error
                    // arrives.
                    Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
