/*
 * Per-view-model component that holds one SavedStateHandle and eleven ProviderSwitch instances
 * with ids 0 to 10. Each instance is bound to the singleton component and to this builder, which
 * lets its get() read savedStateHandle later.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;

/**
 * The id passed to ProviderSwitch decides what each field yields, not its name. For example,
 * viewModelProvider (0) builds AccountsViewModel and formatterProvider (10) builds
 * TransactionDetailsViewModel.
 */
public final class ViewModelComponentBuilder implements q2.d_2, t2.a_2 {
    public final ProviderSwitch apiProvider;
    public final ProviderSwitch cacheProvider;
    public final ProviderSwitch clockProvider;
    public final ProviderSwitch daoProvider;
    public final ProviderSwitch dispatcherProvider;
    public final ProviderSwitch formatterProvider;
    public final ProviderSwitch loggerProvider;
    public final ProviderSwitch mapperProvider;
    public final ProviderSwitch repositoryProvider;
    /**
     * Shared by every view model built through this builder that needs saved state, namely ids 1,
     * 8, 9 and 10.
     */
    public final SavedStateHandle savedStateHandle;
    public final ProviderSwitch sessionProvider;
    public final ProviderSwitch viewModelProvider;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl, SingletonComponent singletonComponent, SavedStateHandle savedStateHandle) {
        // Assigned first, so the field is already set before this builder is handed to the
        // ProviderSwitch constructors.
        this.savedStateHandle = savedStateHandle;
        // None of these providers is wrapped in u2.a_2.a, so each get() builds a new view model.
        this.viewModelProvider = new ProviderSwitch(singletonComponentImpl, this, 0);
        this.repositoryProvider = new ProviderSwitch(singletonComponentImpl, this, 1);
        this.dispatcherProvider = new ProviderSwitch(singletonComponentImpl, this, 2);
        this.daoProvider = new ProviderSwitch(singletonComponentImpl, this, 3);
        this.apiProvider = new ProviderSwitch(singletonComponentImpl, this, 4);
        this.mapperProvider = new ProviderSwitch(singletonComponentImpl, this, 5);
        this.cacheProvider = new ProviderSwitch(singletonComponentImpl, this, 6);
        this.sessionProvider = new ProviderSwitch(singletonComponentImpl, this, 7);
        this.clockProvider = new ProviderSwitch(singletonComponentImpl, this, 8);
        this.loggerProvider = new ProviderSwitch(singletonComponentImpl, this, 9);
        this.formatterProvider = new ProviderSwitch(singletonComponentImpl, this, 10);
    }
}
