package app.hilt;

import budgets.BudgetDetailsCategoryViewModel;
import budgets.BudgetDetailsViewModel;

import transactions.TransactionsViewModel;

import transaction.TransactionFormViewModel;

import com.fentadex.myfin.data.repository.TransactionsRepository;

/**
 * Builds a new view model on every get(), chosen by providerId. Dependencies come from the
 * singleton component's providers, and the saved state handle from the owning builder.
 */
public final class ProviderSwitch implements u2.d_2 {
    public final ViewModelComponentBuilder viewModelComponent;
    public final SingletonComponentImpl component;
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
        // Valid ids are 0–10; any other id throws an AssertionError carrying the id.
        switch (i) {
            case 0:
                return new accounts.AccountsViewModel((com.fentadex.myfin.data.repository.AccountsRepository) singletonComponentImpl.providerDatabaseHelper.get());
            case 1:
                // Cases 1, 9 and 10 take the repository together with the saved state handle. Case
                // 8 takes only the handle.
                return new TransactionsViewModel((TransactionsRepository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            case 2:
                return new budgets.BudgetsViewModel((com.fentadex.myfin.data.repository.BudgetsRepository) singletonComponentImpl.providerUseCase.get());
            case 3:
                return new BudgetDetailsViewModel((com.fentadex.myfin.data.repository.BudgetsRepository) singletonComponentImpl.providerUseCase.get());
            case 4:
                return new BudgetDetailsCategoryViewModel((com.fentadex.myfin.data.repository.BudgetsRepository) singletonComponentImpl.providerUseCase.get());
            case 5:
                return new dashboard.DashboardViewModel((com.fentadex.myfin.data.repository.DashboardRepository) singletonComponentImpl.providerClock.get());
            case 6:
                return new com.fentadex.myfin.open.login.LoginViewModel((com.fentadex.myfin.data.repository.LoginRepository) singletonComponentImpl.providerSession.get());
            case 7:
                return new com.fentadex.myfin.closed.PrivateViewModel((com.fentadex.myfin.data.repository.PrivateRepository) singletonComponentImpl.providerFormatter.get());
            case 8:
                return new ui.selector.SearchableSelectorViewModel(viewModelComponentBuilder.savedStateHandle);
            case 9:
                return new TransactionFormViewModel((TransactionsRepository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            case 10:
                return new transactions.TransactionDetailsViewModel((TransactionsRepository) singletonComponentImpl.providerRepository.get(), viewModelComponentBuilder.savedStateHandle);
            default:
                throw new AssertionError(i);
        }
    }
}
