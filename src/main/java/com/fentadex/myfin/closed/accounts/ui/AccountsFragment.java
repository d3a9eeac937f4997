/*
 * Shows the accounts screen. An AccountsViewModel, scoped to an owner resolved lazily through two
 * chained DestinationProviders, feeds its accounts and state LiveData to AccountsFragmentCallbacks
 * bound to the view's lifecycle. onCreateView inflates a data-bound layout and keeps the binding.
 * onViewCreated attaches both observers and then launches the account load in the view model's own
 * scope.
 */
package com.fentadex.myfin.closed.accounts.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.hilt.HiltFragment;

import observers.ObserverAdapter;

import accounts.AccountsFragmentCallbacks;
import app.navigation.AccountsLoadCoroutine;
import accounts.AccountsViewModel;
import app.navigation.DestinationProvider;
import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;

import app.ui.binding.ListTabsBinding;
import bindingcore.DataBindingBase;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountsFragment
        extends HiltFragment {
    /**
     * Set by onCreateView. It stays null only if inflate returned null, and in that case
     * onCreateView throws.
     */
    public ListTabsBinding binding;
    public final Lazy viewModel;

    /**
     * The inner provider is wrapped in a lazy with LazyThreadSafetyMode.NONE, so the owner is
     * resolved without locking on first access. Both store suppliers share ownerLazy, so the view
     * model's store and its extras come from the same owner.
     */
    public AccountsFragment() {
        DestinationProvider provider = new DestinationProvider(this, 0);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 1));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(AccountsViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 0),
                new ViewModelStoreSupplier(ownerLazy, 1),
                new ViewModelFactorySupplier(this, ownerLazy, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListTabsBinding accounts_recycler_full =
                (ListTabsBinding) DataBindingBase.inflate(inflater,
                        2131492919, container, false, null);
        this.binding = accounts_recycler_full;
        if (accounts_recycler_full != null) {
            return accounts_recycler_full.root;
        }
        // Reached only when DataBindingBase.inflate returned null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AccountsViewModel viewModel = (AccountsViewModel) this.viewModel.getValue();
        // Observers tied to the view lifecycle are removed when the view is destroyed, so a
        // recreated view does not pile up observers.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AccountsFragmentCallbacks
                accountsFragmentCallbacks = new AccountsFragmentCallbacks(this, 0);
        ObserverAdapter observerAdapter = new ObserverAdapter(accountsFragmentCallbacks, 1);
        viewModel.accounts.observe(viewLifecycleOwner, observerAdapter);
        MutableLiveData state = ((AccountsViewModel) this.viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        AccountsFragmentCallbacks accountsFragmentCallbacks2 = new AccountsFragmentCallbacks(this, 1);
        ObserverAdapter observerAdapter2 = new ObserverAdapter(accountsFragmentCallbacks2, 1);
        state.observe(viewLifecycleOwner2, observerAdapter2);
        // The coroutine runs in the view model's scope, so it is not cancelled when the view is
        // destroyed.
        AccountsViewModel loadViewModel = (AccountsViewModel) this.viewModel.getValue();
        // Launched on every onViewCreated, so recreating the view reloads the accounts even when the
        // view model survived.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AccountsLoadCoroutine(loadViewModel, null));
    }
}
