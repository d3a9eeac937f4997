/*
 * Keeps the two application-wide component objects and builds a nested C.h_2 bundle on request.
 * buildInjectorMap fills a u2.c_2 map with eleven view model class-name keys, each mapped to
 * Boolean.TRUE, and freezes that map. It wraps the map in u2.b_2 and nests it with the two objects
 * passed to the constructor.
 */
package app.hilt;

import java.util.Collections;
import java.util.Map;

public final class ActivityRetainedComponent implements R0.ActivityInjector, f1.ActivityInjector, q2.a_2, r2.g_2, t2.a_2 {
    public final C.h_2 buildInjectorMap() {
        u2.c_2 mapBuilder = new u2.c_2(0);
        Boolean included = Boolean.TRUE;
        // Class names of the view models this component can create
        Map keys = mapBuilder.a;
        keys.put("accounts.AccountsViewModel", included);
        keys.put("transactions.TransactionsViewModel", included);
        keys.put("budgets.BudgetsViewModel", included);
        keys.put("budgets.BudgetDetailsViewModel", included);
        keys.put("budgets.BudgetDetailsCategoryViewModel", included);
        keys.put("dashboard.DashboardViewModel", included);
        keys.put("com.fentadex.myfin.open.login.LoginViewModel", included);
        keys.put("com.fentadex.myfin.closed.PrivateViewModel", included);
        keys.put("ui.selector.SearchableSelectorViewModel", included);
        keys.put("transaction.TransactionFormViewModel", included);
        keys.put("transactions.TransactionDetailsViewModel", included);
        // The keys map always has eleven entries at this point, so callers get a read-only view of
        // it rather than the shared empty map.
        Map keyMap = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
        u2.b_2 viewModelKeys = new u2.b_2(keyMap);
        SingletonComponent singletonComponent =
                this.activityRetainedC;
        SingletonComponentImpl singletonComponentImpl = this.singletonC;

        // The integers 19 and 3 go to C.h_2 unchanged. The inner bundle carries the two singleton
        // objects, and the outer bundle adds the key set.
        return new C.h_2(19, viewModelKeys, new C.h_2(3, singletonComponentImpl, singletonComponent));
    }

    /**
     * Despite its name, this field holds the SingletonComponent passed as the second constructor
     * argument.
     */
    public final SingletonComponent activityRetainedC;
    public final ActivityRetainedComponent selfRef = this;
    public final SingletonComponentImpl singletonC;

    public ActivityRetainedComponent(SingletonComponentImpl singletonC, SingletonComponent singletonComponent) {
        this.singletonC = singletonC;
        this.activityRetainedC = singletonComponent;
    }
}
