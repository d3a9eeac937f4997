/*
 * Serves as many zero-argument factories in one Lambda subclass, with kind choosing the behaviour.
 * Some kinds return captured cast to a fragment type. Others invoke a nested provider or function
 * and cast its result to ViewModelStoreOwner, and the rest build navigation or saved-state
 * objects. Nesting links them: kind 1 wrapping a kind 0 provider yields the AccountsFragment as a
 * store owner. A captured value that doesn't match its kind throws ClassCastException. The
 * file-level suppression lets code reference members such as savedStateHandlesVM that are not
 * otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.fentadex.myfin.closed.accounts.ui.AccountsFragment
import com.fentadex.myfin.closed.budgets.ui.BudgetDetailsCategoryBottomSheetFragment
import com.fentadex.myfin.closed.budgets.ui.BudgetsFragment
import com.fentadex.myfin.closed.dashboard.ui.DashboardFragment
import com.fentadex.myfin.closed.dashboard.ui.DashboardTransactionsFragment
import com.fentadex.myfin.closed.transactions.ui.TransactionsFragment
import com.fentadex.myfin.open.login.ui.LoginFragment
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/** Produces a value from [captured]; what is produced depends on [kind]. */
class DestinationProvider(val captured: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wrapping a bare block selects kind 17, so invoking it expects the block to return a List.
     */
    constructor(block: () -> Any?) : this(block, 17)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> captured as AccountsFragment
            1 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            2 -> captured as BudgetDetailsCategoryBottomSheetFragment
            3 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            // Kinds 4, 13 and 14 accept any zero-argument function, not only a
            // DestinationProvider.
            4 -> (captured as () -> Any?)() as ViewModelStoreOwner
            5 -> captured as BudgetsFragment
            6 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            7 -> captured as DashboardFragment
            8 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            9 -> captured as DashboardTransactionsFragment
            10 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            11 -> captured as TransactionsFragment
            12 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            13 -> (captured as () -> Any?)() as ViewModelStoreOwner
            14 -> (captured as () -> Any?)() as ViewModelStoreOwner
            15 -> (captured as ViewModelStoreOwner).savedStateHandlesVM
            16 -> captured as List<*>
            // Only SSLPeerUnverifiedException is turned into an empty list; any other exception
            // propagates, and a non-List result throws ClassCastException.
            17 -> try {
                (captured as () -> Any?)() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            18 -> captured as LoginFragment
            19 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            20 -> {
                val entry = captured as n0.j
                // A null b, or a context that is not an Application, passes null as the
                // application to the factory.
                val applicationContext = entry.b?.applicationContext
                SavedStateViewModelFactory(applicationContext as? Application, entry, entry.c())
            }
            21 -> {
                val controller = captured as NavHostController
                // The inflater uses the controller's own context and navigator provider, so
                // inflated graphs use the navigators registered on that controller.
                NavInflater(controller.context, controller.navigatorProvider)
            }
            // Here captured is the URI pattern, and the action and MIME type stay null.
            22 -> NavDeepLink(captured as String, null, null)
            // Any kind outside 0..22, including negatives, treats captured as a NavHostFragment
            // and gives its controller.
            else -> (captured as NavHostFragment).navController
        }
    }
}
