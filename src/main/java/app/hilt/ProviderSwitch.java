/*
 * One provider class builds every view model in the app, picking which one by an integer id fixed
 * at construction. get() pulls repositories from the singleton component's providers. Some view
 * models also receive the SavedStateHandle held by the owning ViewModelComponentBuilder. Ids 0 to
 * 10 select the eleven view models, and each call constructs a fresh instance.
 */
package app.hilt;

import accounts.AccountsViewModel;

import budgets.BudgetDetailsCategoryViewModel;
import budgets.BudgetDetailsViewModel;
import budgets.BudgetsViewModel;

import com.fentadex.myfin.closed.PrivateViewModel;
import com.fentadex.myfin.data.repository.AccountsRepository;
import com.fentadex.myfin.data.repository.BudgetsRepository;
import com.fentadex.myfin.data.repository.DashboardRepository;
import com.fentadex.myfin.data.repository.LoginRepository;
import com.fentadex.myfin.data.repository.PrivateRepository;
import com.fentadex.myfin.data.repository.TransactionsRepository;
import com.fentadex.myfin.open.login.LoginViewModel;

import dashboard.DashboardViewModel;

import transaction.TransactionFormViewModel;

import transactions.TransactionDetailsViewModel;
import transactions.TransactionsViewModel;

import ui.selector.SearchableSelectorViewModel;

public final class ProviderSwitch implements u2.d_2 {
    public final ViewModelComponentBuilder viewModelComponent;
    public final SingletonComponentImpl component;
    /**
     * providerId selects the switch case in get(); the valid values are 0 through 10.
     */
    public final int providerId;

    public ProviderSwitch(SingletonComponentImpl singletonComponentImpl, ViewModelComponentBuilder viewModelComponentBuilder, int i) {
        this.component = singletonComponentImpl;
        this.viewModelComponent = viewModelComponentBuilder;
        this.providerId = i;
    }

    @Override
    public final Object get() {
        ViewModelComponentBuilder viewModelComponentBuilder = this.viewModelComponent;
        SingletonComponentImpl singletonComponentImpl = this.component;
        int i = this.providerId;
        // The provider field names do not match what they return. For example, case 0 casts the
        // result of providerDatabaseHelper to AccountsRepository, and case 5 casts the result of
        // providerClock to DashboardRepository. If a singleton provider ever yields a different
        // type, the cast fails at runtime with a ClassCastException.
        switch (i) {
            case 0:
                return new AccountsViewModel((AccountsRepository) singletonComponentImpl.providerDatabaseHelper.get());
            case 1:
                // Cases 1, 9 and 10 share the same TransactionsRepository provider. They also take
                // the builder's SavedStateHandle, so every view model made from one builder sees
                // the same handle.
                return new TransactionsViewModel((TransactionsRepository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            case 2:
                return new BudgetsViewModel((BudgetsRepository) singletonComponentImpl.providerUseCase.get());
            case 3:
                return new BudgetDetailsViewModel((BudgetsRepository) singletonComponentImpl.providerUseCase.get());
            case 4:
                return new BudgetDetailsCategoryViewModel((BudgetsRepository) singletonComponentImpl.providerUseCase.get());
            case 5:
                return new DashboardViewModel((DashboardRepository) singletonComponentImpl.providerClock.get());
            case 6:
                return new LoginViewModel((LoginRepository) singletonComponentImpl.providerSession.get());
            case 7:
                return new PrivateViewModel((PrivateRepository) singletonComponentImpl.providerFormatter.get());
            case 8:
                // This is the only case that takes no repository, just the saved state.
                return new SearchableSelectorViewModel(viewModelComponentBuilder.savedStateHandle);
            case 9:
                return new TransactionFormViewModel((TransactionsRepository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            case 10:
                return new TransactionDetailsViewModel((TransactionsRepository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            // Any id outside 0 to 10, for example 11, throws an AssertionError carrying that id.
            default:
                throw new AssertionError(i);
        }
    }
}
