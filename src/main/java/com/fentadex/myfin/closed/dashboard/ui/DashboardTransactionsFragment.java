/*
 * Binds a RecyclerFooterBinding and gets a TransactionsViewModel through the same lazy owner setup
 * as the other screens. onViewCreated calls refresh() first, then attaches observers for
 * resultState, transactions and selected to the view lifecycle, and then loads. A "refresh" result
 * passed on by the parent repeats the same refresh-then-load steps on the view model.
 */
package com.fentadex.myfin.closed.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.hilt.HiltFragment;
import app.dashboard.DashboardTransactionsCallbacks;

import observers.ObserverAdapter;

import app.navigation.DestinationProvider;
import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;

import transactions.TransactionsViewModel;

import app.ui.binding.RecyclerFooterBinding;
import bindingcore.DataBindingBase;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The dashboard's transactions. It observes resultState, transactions and selected, and starts a
 * load every time the view is created.
 */
public final class DashboardTransactionsFragment
        extends HiltFragment {

    /**
     * Set by onCreateView. A null result from inflate makes onCreateView throw instead of
     * returning.
     */
    public RecyclerFooterBinding binding;

    public final Lazy viewModel;

    public DashboardTransactionsFragment() {
        DestinationProvider provider = new DestinationProvider(this, 9);

        // The owner is resolved lazily and without locking, and it is shared by all three
        // suppliers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 10));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransactionsViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 10),
                new ViewModelStoreSupplier(ownerLazy, 11),
                new ViewModelFactorySupplier(this, ownerLazy, 5));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerFooterBinding recyclerFooterBinding =
                (RecyclerFooterBinding) DataBindingBase.inflate(inflater,
                        2131492926, container, false, null);

        binding = recyclerFooterBinding;
        if (recyclerFooterBinding != null) {
            return recyclerFooterBinding.root;
        }
        // Reached only when DataBindingBase.inflate returned null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TransactionsViewModel viewModel = (TransactionsViewModel) this.viewModel.getValue();
        // Runs before any observer is attached, so the observers receive only the latest value of
        // each LiveData once the view starts, not every change made in between.
        viewModel.refresh();

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        DashboardTransactionsCallbacks dashboardTransactionsCallbacks = new DashboardTransactionsCallbacks(this, 0);
        ObserverAdapter observerAdapter =
                new ObserverAdapter(dashboardTransactionsCallbacks, 6);

        // The observers are bound to the view lifecycle and are removed when the view is
        // destroyed.
        viewModel.resultState.observe(lifecycleOwner, observerAdapter);

        MutableLiveData transactions = viewModel.transactions;
        LifecycleOwner transactionsLifecycleOwner = getViewLifecycleOwner();
        DashboardTransactionsCallbacks dashboardTransactionsCallbacks2 =
                new DashboardTransactionsCallbacks(this, 1);
        ObserverAdapter observerAdapter2 =
                new ObserverAdapter(dashboardTransactionsCallbacks2, 6);
        transactions.observe(transactionsLifecycleOwner, observerAdapter2);

        MutableLiveData selected = viewModel.selected;
        LifecycleOwner selectedLifecycleOwner = getViewLifecycleOwner();
        DashboardTransactionsCallbacks dashboardTransactionsCallbacks3 =
                new DashboardTransactionsCallbacks(this, 2);
        ObserverAdapter observerAdapter3 =
                new ObserverAdapter(dashboardTransactionsCallbacks3, 6);
        selected.observe(selectedLifecycleOwner, observerAdapter3);

        // The load starts after the three observers are attached, and again each time onViewCreated
        // is called.
        TransactionsViewModel.loadTransactions(
                (TransactionsViewModel) this.viewModel.getValue(), null, 1);
        // DashboardFragment hands on the saved transaction's "refresh": the list loads again.
        getParentFragmentManager().setFragmentResultListener("refresh", getViewLifecycleOwner(), (key, result) -> {
            // Uses the view model captured above. Registering again under the same key replaces
            // the earlier listener, and the view lifecycle owner clears it when the view is
            // destroyed.
            viewModel.refresh();
            TransactionsViewModel.loadTransactions(viewModel, null, 1);
        });
    }
}
