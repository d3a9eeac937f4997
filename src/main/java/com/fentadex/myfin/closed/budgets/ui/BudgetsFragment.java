/*
 * Shows the budgets screen. It uses the same lazy owner and view-model setup as the accounts
 * screen, with its own supplier indexes. onViewCreated observes errorMessage and budgets through
 * the view lifecycle. It then resets the view model to period 0, loading on, no error and an empty
 * list, and launches BudgetsLoadCoroutine for period 0 in the view model's scope.
 */
package com.fentadex.myfin.closed.budgets.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.hilt.HiltFragment;

import observers.ObserverAdapter;

import app.navigation.DestinationProvider;
import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;

import budgets.BudgetsFragmentCallbacks;
import budgets.BudgetsLoadCoroutine;
import budgets.BudgetsViewModel;

import app.ui.binding.RecyclerHeaderBinding;
import bindingcore.DataBindingBase;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BudgetsFragment extends HiltFragment {

    /**
     * Set by onCreateView. A null result from inflate makes onCreateView throw instead of
     * returning.
     */
    public RecyclerHeaderBinding binding;

    public final Lazy viewModel;

    public BudgetsFragment() {
        DestinationProvider provider = new DestinationProvider(this, 5);

        // The owner is resolved lazily and without locking. The store, extras and factory
        // suppliers all read it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 6));

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BudgetsViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 6),
                new ViewModelStoreSupplier(ownerLazy, 7),
                new ViewModelFactorySupplier(this, ownerLazy, 3));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerHeaderBinding recyclerHeaderBinding =
                (RecyclerHeaderBinding) DataBindingBase.inflate(inflater,
                        2131492924, container, false, null);

        binding = recyclerHeaderBinding;
        if (recyclerHeaderBinding != null) {
            return recyclerHeaderBinding.root;
        }

        // Reached only when DataBindingBase.inflate returned null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BudgetsViewModel viewModel = (BudgetsViewModel) this.viewModel.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        BudgetsFragmentCallbacks budgetsFragmentCallbacks = new BudgetsFragmentCallbacks(this, 0);
        ObserverAdapter observerAdapter =
                new ObserverAdapter(budgetsFragmentCallbacks, 4);

        // Both observers are attached before the reset below. Once the view is started they
        // receive the latest values, for example a null error and an empty list instead of data
        // from an earlier load.
        viewModel.errorMessage.observe(lifecycleOwner, observerAdapter);

        MutableLiveData budgets = ((BudgetsViewModel) this.viewModel.getValue()).budgets;
        LifecycleOwner budgetsLifecycleOwner = getViewLifecycleOwner();
        BudgetsFragmentCallbacks budgetsFragmentCallbacks2 = new BudgetsFragmentCallbacks(this, 1);
        ObserverAdapter observerAdapter2 =
                new ObserverAdapter(budgetsFragmentCallbacks2, 4);
        budgets.observe(budgetsLifecycleOwner, observerAdapter2);
        BudgetsViewModel upperViewModel =
                (BudgetsViewModel) this.viewModel.getValue();
        // selectedPeriod is set to 0 to match the period argument 0 given to the coroutine.
        // loading is set synchronously, so loading shows before the coroutine runs. budgets is set
        // to an empty ArrayList, not null, so its observer always receives a list.
        upperViewModel.selectedPeriod = 0;
        upperViewModel.loading.setValue(true);
        upperViewModel.errorMessage.setValue(null);
        upperViewModel.budgets.setValue(new ArrayList<>());
        // The load runs in the view model's scope, so destroying the view does not cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(upperViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BudgetsLoadCoroutine(upperViewModel, 0, null));
    }
}
