package app.navigation

import android.app.Application
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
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
import n0.F_2
import n0.G_2
import n0.s_2

/** Produces a value from [captured]; what is produced depends on [kind]. */
class DestinationProvider(val captured: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    constructor(block: () -> Any?) : this(block, 17)

    /**
     * Each kind fixes the expected type of captured, and a mismatch throws ClassCastException.
     * Kinds that cast captured to DestinationProvider return another provider's result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> captured as AccountsFragment
            1 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            2 -> captured as BudgetDetailsCategoryBottomSheetFragment
            3 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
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
            15 -> X_2.h(captured as ViewModelStoreOwner)
            16 -> captured as List<*>
            // Only SSLPeerUnverifiedException becomes an empty list. Any other exception from the
            // block propagates.
            17 -> try {
                (captured as () -> Any?)() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            18 -> captured as LoginFragment
            19 -> (captured as DestinationProvider).invoke() as ViewModelStoreOwner
            20 -> {
                val entry = captured as n0.j
                val applicationContext = entry.b?.applicationContext
                a0_2(applicationContext as? Application, entry, entry.c())
            }
            21 -> {
                val controller = captured as F_2
                G_2(controller.a, controller.u_3)
            }
            22 -> n0.w_2(captured as String, null, null)
            else -> {
                // Any kind outside 0..22, including negatives, treats captured as a
                // NavHostFragment and builds its controller.
                val fragment = captured as NavHostFragment
                val context = fragment.k()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = F_2(context)
                // Runs only when this fragment is not already controller.n. The observer is passed
                // to the previous owner's f() result and then registered on this fragment.
                if (fragment != controller.n) {
                    val previousOwner = controller.n
                    val observer = controller.r
                    if (previousOwner != null) {
                        previousOwner.f()?.f(observer)
                    }
                    controller.n = fragment
                    fragment.Q_3.a(observer)
                }
                val viewModelStore = fragment.e()
                val viewModel = controller.o
                val factory = s_2.c
                val extras = k0.a_2.b
                val provider = A.c_2(viewModelStore, factory, extras)
                val modelClass = s_2::class
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The lookup uses the default key "DefaultKey:" plus the canonical name, so one
                // store yields one instance. It is replaced only while controller.g is empty,
                // otherwise this throws.
                if (viewModel != provider.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as s_2) {
                    if (!controller.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    val newProvider = A.c_2(viewModelStore, factory, extras)
                    val newModelClass = s_2::class
                    val newCanonicalName = newModelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    controller.o = newProvider.p(newModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newCanonicalName) as s_2
                }
                val dialogNavigator = p0.d_2(fragment.Q(), fragment.childFragmentManager)
                val navigatorProvider = controller.u_3
                navigatorProvider.a(dialogNavigator)
                val containerContext = fragment.Q()
                val fragmentManager = fragment.childFragmentManager
                val fragmentId = fragment.x
                // A fragment id of 0 or -1 falls back to a fixed container id.
                val containerId = if (fragmentId == 0 || fragmentId == -1) 2131296684 else fragmentId
                navigatorProvider.a(p0.f_2(containerContext, fragmentManager, containerId))
                val state = (fragment.U.c as B0.f_2).c("android-support-nav:fragment:navControllerState")
                // Saved controller state is restored only when present, and always before any
                // graph is set below.
                if (state != null) {
                    state.classLoader = context.classLoader
                    controller.d = state.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = state.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.m
                    backStackStates.clear()
                    val destIds = state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = state.getStringArrayList("android-support-nav:controller:backStackIds")
                    // destIds and ids are paired by index. If ids is shorter than destIds, this
                    // throws IndexOutOfBoundsException.
                    if (destIds != null && ids != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.l.put(destId, ids[index])
                            index++
                        }
                    }
                    val stateIds = state.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each id's array is stored under the prefix plus that id. An id with
                            // no array is skipped.
                            val parcelables = state.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelables != null) {
                                val backStackState = ArrayDeque<n0.k_2>(parcelables.size)
                                val iterator = parcelables.iterator()
                                while (iterator.hasNext()) {
                                    backStackState.addLast(iterator.next() as n0.k_2)
                                }
                                backStackStates.put(id, backStackState)
                            }
                        }
                    }
                    controller.f = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                (fragment.U.c as B0.f_2).f("android-support-nav:fragment:navControllerState", T_2(controller, 2))
                val graphState = (fragment.U.c as B0.f_2).c("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.a0 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                (fragment.U.c as B0.f_2).f("android-support-nav:fragment:graphId", T_2(fragment, 3))
                // A restored graph id takes precedence and is set with null arguments.
                // startDestinationArgs apply only when the graph comes from the arguments.
                val savedGraphId = fragment.a0
                val navInflater = controller.B
                if (savedGraphId != 0) {
                    controller.u((navInflater.value as G_2).b(savedGraphId), null)
                } else {
                    val arguments = fragment.g
                    // With no arguments or no key, the id is 0 and no graph is set.
                    val graphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        controller.u((navInflater.value as G_2).b(graphId), startDestinationArgs)
                    }
                }
                controller
            }
        }
    }
}
