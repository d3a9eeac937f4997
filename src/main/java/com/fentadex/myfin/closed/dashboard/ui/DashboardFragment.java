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

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelKt;

import com.github.mikephil.charting.charts.PieChart;

import h0.S_2;

import java.util.Calendar;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Dashboard screen. It observes summary, expenses, income, balance and loading, and loads the
 * current month's distribution, again after a transaction is saved.
 */
public final class DashboardFragment
        extends HiltFragment {

    public ChartBinding binding;

    public final Lazy viewModel;

    public DashboardFragment() {
        DestinationProvider provider = new DestinationProvider(this, 7);

        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 8));

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 8),
                new ViewModelStoreSupplier(ownerLazy, 9),
                new ViewModelFactorySupplier(this, ownerLazy, 4));
    }

    @Override
    public final View A(
            LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ChartBinding chartBinding =
                (ChartBinding) Y.d_2.X(inflater,
                        2131492925, container, false, null);

        binding = chartBinding;
        if (chartBinding != null) {
            return chartBinding.root;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void L(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DashboardViewModel viewModel = (DashboardViewModel) this.viewModel.getValue();
        S_2 lifecycleOwner = q();
        DashboardFragmentCallbacks dashboardFragmentCallbacks = new DashboardFragmentCallbacks(this, 0);
        ObserverAdapter observerAdapter =
                new ObserverAdapter(dashboardFragmentCallbacks, 5);

        // All five observers are attached before the load below is launched.
        viewModel.summary.e(lifecycleOwner, observerAdapter);

        D_2 expenses = viewModel.expenses;
        S_2 expensesLifecycleOwner = q();
        DashboardFragmentCallbacks dashboardFragmentCallbacks2 = new DashboardFragmentCallbacks(this, 1);
        ObserverAdapter observerAdapter2 =
                new ObserverAdapter(dashboardFragmentCallbacks2, 5);

        expenses.e(expensesLifecycleOwner, observerAdapter2);

        D_2 income = viewModel.income;
        S_2 incomeLifecycleOwner = q();
        DashboardFragmentCallbacks dashboardFragmentCallbacks3 = new DashboardFragmentCallbacks(this, 2);
        ObserverAdapter observerAdapter3 =
                new ObserverAdapter(dashboardFragmentCallbacks3, 5);
        income.e(incomeLifecycleOwner, observerAdapter3);

        D_2 balance = viewModel.balance;
        S_2 balanceLifecycleOwner = q();
        DashboardFragmentCallbacks dashboardFragmentCallbacks4 = new DashboardFragmentCallbacks(this, 3);
        ObserverAdapter observerAdapter4 =
                new ObserverAdapter(dashboardFragmentCallbacks4, 5);
        balance.e(balanceLifecycleOwner, observerAdapter4);

        D_2 loading = viewModel.loading;
        S_2 loadingLifecycleOwner = q();
        DashboardFragmentCallbacks dashboardFragmentCallbacks5 = new DashboardFragmentCallbacks(this, 4);
        ObserverAdapter observerAdapter5 =
                new ObserverAdapter(dashboardFragmentCallbacks5, 5);
        loading.e(loadingLifecycleOwner, observerAdapter5);

        Calendar calendar = Calendar.getInstance();
        // Calendar field 2 is Calendar.MONTH, which is zero-based. Adding 1 gives 1–12, e.g. March
        // gives 2 + 1 = 3.
        int month = calendar.get(2) + 1;
        Calendar calendar2 = Calendar.getInstance();
        // Calendar field 1 is Calendar.YEAR, e.g. 2 + 1 = 3 and the current year are passed
        // together to the coroutine.
        int year = calendar2.get(1);
        DashboardViewModel loadViewModel = (DashboardViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new MonthlyDistributionCoroutine(loadViewModel, month, year, null));
        // A transaction saved from the details sheet reloads the month and, handed on, the latest list.
        getParentFragmentManager().setFragmentResultListener("refresh", q(), (key, result) -> {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loadViewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new MonthlyDistributionCoroutine(loadViewModel, month, year, null));
            getChildFragmentManager().setFragmentResult(key, result);
        });
    }

    /**
     * Requires a created view and a loaded expenses value. checkNotNull throws if expenses has not
     * been set yet.
     */
    public final void showExpensesPieChart() {
        Context context = Q();
        ChartBinding chartBinding = binding;
        if (chartBinding != null) {
            PieChart amountDistributionPiechart = chartBinding.amountDistributionPiechart;
            Intrinsics.checkNotNullExpressionValue(amountDistributionPiechart, "amountDistributionPiechart");
            String title = o(2131886193);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            Object expenses = ((DashboardViewModel) this.viewModel.getValue()).expenses.d();
            Intrinsics.checkNotNull(expenses);
            Map value = (Map) expenses;
            // Expenses and income are drawn on the same amountDistributionPiechart, so whichever
            // method runs last is what is shown.
            android.support.v4.media.session.a_2.b(context, amountDistributionPiechart, title,
                    MapsKt.toList(value));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same rules as showExpensesPieChart: the binding must exist and income must already hold a
     * value.
     */
    public final void showIncomePieChart() {
        Context context = Q();
        ChartBinding chartBinding = binding;
        if (chartBinding != null) {
            PieChart amountDistributionPiechart = chartBinding.amountDistributionPiechart;
            Intrinsics.checkNotNullExpressionValue(amountDistributionPiechart, "amountDistributionPiechart");
            String title = o(2131886195);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            Object income = ((DashboardViewModel) this.viewModel.getValue()).income.d();
            Intrinsics.checkNotNull(income);
            Map value = (Map) income;
            android.support.v4.media.session.a_2.b(context, amountDistributionPiechart, title,
                    MapsKt.toList(value));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
