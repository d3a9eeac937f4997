package com.fentadex.myfin.closed.transactions.ui;

import kotlin.jvm.internal.Reflection;

import app.hilt.HiltFragment;
import app.transactions.TransactionsObserver;

import observers.ObserverAdapter;

import app.navigation.DestinationProvider;
import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;

import transactions.TransactionsViewModel;

import app.ui.binding.TransactionsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.fentadex.myfin.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Transactions screen. It observes the load state, the list and the clicked transaction, then loads
 * the newest page of the current search; the search and the scroll listener load the rest.
 */
public final class TransactionsFragment
        extends HiltFragment {
    public TransactionsBinding binding;
    public final Lazy viewModelLazy;

    public TransactionsFragment() {
        DestinationProvider provider = new DestinationProvider(this, 11);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 12));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(TransactionsViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 12),
                new ViewModelStoreSupplier(ownerLazy, 13),
                new ViewModelFactorySupplier(this, ownerLazy, 6));
    }

    public TransactionsViewModel getViewModel() {
        return (TransactionsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new TransactionsBinding(inflater.inflate(R.layout.fragment_transactions, container, false));
        binding.addButton.setOnClickListener(button -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_transactionsFragment_to_addEditTransactionBottomSheetFragment));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TransactionsViewModel viewModel = getViewModel();
        viewModel.refresh();
        viewModel.resultState.observe(getViewLifecycleOwner(), new ObserverAdapter(new TransactionsObserver(this, 0), 7));
        viewModel.transactions.observe(getViewLifecycleOwner(), new ObserverAdapter(new TransactionsObserver(this, 1), 7));
        viewModel.selected.observe(getViewLifecycleOwner(), new ObserverAdapter(new TransactionsObserver(this, 2), 7));
        // A search kept by the view model (the screen turned) is loaded again; none loads all.
        viewModel.loadTransactions(viewModel.getFilters());
        // The add/edit sheet asks for a reload of the current search once it has saved.
        getParentFragmentManager().setFragmentResultListener("refresh", getViewLifecycleOwner(), (key, result) -> {
            viewModel.refresh();
            viewModel.loadTransactions(viewModel.getFilters());
        });
    }
}
