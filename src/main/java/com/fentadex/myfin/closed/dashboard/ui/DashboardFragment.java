/*
 * Binds a ChartBinding and links five DashboardViewModel LiveData to DashboardFragmentCallbacks 0
 * to 4, each bound to the view's lifecycle. The month and year are read from the calendar once per
 * view creation. The first load and every later "refresh" result reuse those captured values.
 * showExpensesPieChart and showIncomePieChart each draw one of the view model's maps into the same
 * amountDistributionPiechart view, so the later call decides what the chart shows.
 */
package com.fentadex.myfin.closed.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.hilt.HiltFragment;
import app.dashboard.DashboardFragmentCallbacks;
import dashboard.DashboardViewModel;
import app.dashboard.MonthlyDistributionCoroutine;

import observers.ObserverAdapter;

import app.navigation.DestinationProvider;
import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;

import app.ui.binding.ChartBinding;
import bindingcore.DataBindingBase;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.fentadex.myfin.R;
import com.github.mikephil.charting.charts.PieChart;

import java.util.Calendar;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.PieCharts;


/**
 * Dashboard screen. It observes result, expenses, income, summary and last update, and loads the
 * current month's distribution, again after a transaction is saved.
 */
public final class DashboardFragment
        extends HiltFragment {

    /**
     * Set by onCreateView. The two chart methods throw if it is still null.
     */
    public ChartBinding binding;

    public final Lazy viewModel;

    public DashboardFragment() {
        DestinationProvider provider = new DestinationProvider(this, 7);

        // The owner is resolved lazily and without locking, and it is shared by the store, extras
        // and factory suppliers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 8));

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 8),
                new ViewModelStoreSupplier(ownerLazy, 9),
                new ViewModelFactorySupplier(this, ownerLazy, 4));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ChartBinding chartBinding =
                (ChartBinding) DataBindingBase.inflate(inflater,
                        2131492925, container, false, null);

        binding = chartBinding;
        if (chartBinding != null) {
            return chartBinding.root;
        }

        // Reached only when DataBindingBase.inflate returned null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DashboardViewModel viewModel = (DashboardViewModel) this.viewModel.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        DashboardFragmentCallbacks dashboardFragmentCallbacks = new DashboardFragmentCallbacks(this, 0);
        ObserverAdapter observerAdapter =
                new ObserverAdapter(dashboardFragmentCallbacks, 5);

        // Every observer here is bound to the view lifecycle, so a recreated view starts with a
        // fresh set.
        viewModel.result.observe(lifecycleOwner, observerAdapter);

        MutableLiveData expenses = viewModel.expenses;
        LifecycleOwner expensesLifecycleOwner = getViewLifecycleOwner();
        DashboardFragmentCallbacks dashboardFragmentCallbacks2 = new DashboardFragmentCallbacks(this, 1);
        ObserverAdapter observerAdapter2 =
                new ObserverAdapter(dashboardFragmentCallbacks2, 5);

        expenses.observe(expensesLifecycleOwner, observerAdapter2);

        MutableLiveData income = viewModel.income;
        LifecycleOwner incomeLifecycleOwner = getViewLifecycleOwner();
        DashboardFragmentCallbacks dashboardFragmentCallbacks3 = new DashboardFragmentCallbacks(this, 2);
        ObserverAdapter observerAdapter3 =
                new ObserverAdapter(dashboardFragmentCallbacks3, 5);
        income.observe(incomeLifecycleOwner, observerAdapter3);

        MutableLiveData summary = viewModel.summary;
        LifecycleOwner summaryLifecycleOwner = getViewLifecycleOwner();
        DashboardFragmentCallbacks dashboardFragmentCallbacks4 = new DashboardFragmentCallbacks(this, 3);
        ObserverAdapter observerAdapter4 =
                new ObserverAdapter(dashboardFragmentCallbacks4, 5);
        summary.observe(summaryLifecycleOwner, observerAdapter4);

        MutableLiveData lastUpdate = viewModel.lastUpdate;
        LifecycleOwner lastUpdateLifecycleOwner = getViewLifecycleOwner();
        DashboardFragmentCallbacks dashboardFragmentCallbacks5 = new DashboardFragmentCallbacks(this, 4);
        ObserverAdapter observerAdapter5 =
                new ObserverAdapter(dashboardFragmentCallbacks5, 5);
        lastUpdate.observe(lastUpdateLifecycleOwner, observerAdapter5);

        Calendar calendar = Calendar.getInstance();
        // Field 2 is Calendar.MONTH, which starts at zero, so January gives 0 + 1 = 1. Field 1 is
        // Calendar.YEAR.
        int month = calendar.get(2) + 1;
        Calendar calendar2 = Calendar.getInstance();
        int year = calendar2.get(1);
        DashboardViewModel loadViewModel = (DashboardViewModel) this.viewModel.getValue();
        // This first load runs in the view model's scope, independent of the view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new MonthlyDistributionCoroutine(loadViewModel, month, year, null));
        // A transaction saved from the details sheet reloads the month and, handed on, the latest list.
        getParentFragmentManager().setFragmentResultListener("refresh", getViewLifecycleOwner(), (key, result) -> {
            // month and year are the values captured when the view was created; they are not read
            // again here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new MonthlyDistributionCoroutine(loadViewModel, month, year, null));
            // The same key and bundle are sent on through the child fragment manager, so children
            // listening for "refresh" get it as well.
            getChildFragmentManager().setFragmentResult(key, result);
        });
    }

    /**
     * Needs the binding and a non-null expenses value; checkNotNull throws if the LiveData has no
     * value yet. MapsKt.toList turns each map entry into a pair, so a two-entry map becomes a
     * two-element list for PieCharts.fill.
     */
    public final void showExpensesPieChart() {
        Context context = requireContext();
        ChartBinding chartBinding = binding;
        if (chartBinding != null) {
            PieChart amountDistributionPiechart = chartBinding.amountDistributionPiechart;
            Intrinsics.checkNotNullExpressionValue(amountDistributionPiechart, "amountDistributionPiechart");
            String title = getString(R.string.dashboard_expenses_chart_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            Object expenses = ((DashboardViewModel) this.viewModel.getValue()).expenses.getValue();
            Intrinsics.checkNotNull(expenses);
            Map value = (Map) expenses;
            PieCharts.fill(context, amountDistributionPiechart, title,
                    MapsKt.toList(value));
            return;
        }
        // Reached when this is called before onCreateView has set the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Works like showExpensesPieChart, but uses the income map and the income title. It draws into
     * the same chart view.
     */
    public final void showIncomePieChart() {
        Context context = requireContext();
        ChartBinding chartBinding = binding;
        if (chartBinding != null) {
            PieChart amountDistributionPiechart = chartBinding.amountDistributionPiechart;
            Intrinsics.checkNotNullExpressionValue(amountDistributionPiechart, "amountDistributionPiechart");
            String title = getString(R.string.dashboard_income_chart_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            Object income = ((DashboardViewModel) this.viewModel.getValue()).income.getValue();
            Intrinsics.checkNotNull(income);
            Map value = (Map) income;
            PieCharts.fill(context, amountDistributionPiechart, title,
                    MapsKt.toList(value));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
