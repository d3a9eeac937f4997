/*
 * Shows one budget from its navigation arguments. It asks the view model to load the details,
 * binds each loaded state into the summary card and the category list, and redraws the rows when
 * the expenses/income tab changes. A CATEGORY_SAVED result from a child sheet triggers the same
 * load again.
 */
package com.fentadex.myfin.closed.budgets.ui;

import accounts.RowsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import app.hilt.HiltFragment;
import app.ui.binding.SummaryCardBinding;

import budgets.BudgetDetailsArgs;
import budgets.BudgetDetailsViewModel;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.objects.MyFinBudget;
import com.fentadex.myfin.data.model.MyFinBudgetCategory;
import com.fentadex.myfin.data.model.MyFinBudgetDetails;
import com.fentadex.myfin.data.network.Resource;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import ui.selector.MultiActionClickListener;

import util.Amounts;
import util.Values;

/**
 * One budget: its month, current against planned expenses, and each category's planned and current
 * amounts of the selected tab (expenses or income). Reloads when a category sheet has saved.
 */
public final class BudgetDetailsFragment extends HiltFragment {
    public static final String CATEGORY_SAVED = "BUDGET_CATEGORY_SAVED";
    public SummaryCardBinding binding;
    /**
     * The arguments are parsed into BudgetDetailsArgs on first access, from this fragment's
     * arguments bundle.
     */
    public final NavArgsLazy<BudgetDetailsArgs> args =
            new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(BudgetDetailsArgs.class), this::requireArguments);
    private RowsAdapter<MyFinBudgetCategory> adapter;

    /**
     * Each call goes through ViewModelProvider, which returns the same instance for this fragment
     * while it lives.
     */
    public BudgetDetailsViewModel getViewModel() {
        return new ViewModelProvider(this).get(BudgetDetailsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new SummaryCardBinding(inflater.inflate(R.layout.fragment_budget_details, container, false));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BudgetDetailsViewModel viewModel = getViewModel();
        BudgetDetailsArgs budget = args.getValue();
        // This is set before any row can be clicked, so the click listeners see whether the budget
        // is open.
        viewModel.categoryDetailsEnabled = budget.isOpen;
        // Row texts come from categoryTexts, and each category gets its own click listener.
        adapter = new RowsAdapter<>(new RowsAdapter.Equal<>(), this::categoryTexts,
                category -> new MultiActionClickListener(1, this, category));
        binding.recyclerView.setAdapter(adapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The row texts depend on the selected tab rather than the list data, so a full
                // redraw is needed; submitList would see no change.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewModel.details.observe(getViewLifecycleOwner(), this::show);
        // The reload uses the same budget id. Only sheets shown through the child fragment manager
        // reach this listener.
        getChildFragmentManager().setFragmentResultListener(CATEGORY_SAVED, this, (key, result) -> viewModel.load(budget.budgetId));
        // This runs on every view creation, so a recreated view loads the budget again.
        viewModel.load(budget.budgetId);
    }

    private void show(Resource<MyFinBudgetDetails> state) {
        binding.headerBinding.root.setVisibility(state instanceof Resource.Loading ? View.VISIBLE : View.GONE);
        if (state instanceof Resource.Error) {
            Toast.makeText(requireContext(), ((Resource.Error) state).getMessage(), Toast.LENGTH_LONG).show();
        } else if (state instanceof Resource.Success) {
            MyFinBudgetDetails details = ((Resource.Success<MyFinBudgetDetails>) state).getData();
            MyFinBudget budget = details.getBudget();
            // The month is zero-padded to two digits, so month 3 shows as "03".
            binding.countText.setText(String.format("%02d/%d", budget.getMonth(), budget.getYear()));
            binding.subtitleText.setText(Values.toBoolean(budget.isOpen()) ? R.string.budget_open : R.string.budget_closed);
            binding.titleText.setText(getString(R.string.budget_current_of_planned,
                    Amounts.format(budget.getCurrentDebit()), Amounts.format(budget.getPlannedDebit())));
            // The progress is current spending as a percent of planned: 150 of 200 gives 75. A
            // planned amount of 0 or less gives 0 instead of dividing by zero, and ProgressBar
            // clamps values above its maximum.
            binding.progressBar.setProgress(budget.getPlannedDebit() > 0 ? (int) (100 * budget.getCurrentDebit() / budget.getPlannedDebit()) : 0);
            binding.amountText.setText(budget.getObservations());
            // The count is of the categories in the loaded details, whichever tab is selected.
            binding.dateText.setText(getString(R.string.budget_categories_count, details.getCategories().size()));
            adapter.submitList(details.getCategories());
        }
    }

    private List<String> categoryTexts(MyFinBudgetCategory category) {
        // Tab position 1 shows income (credit) amounts; every other position shows expense (debit)
        // amounts.
        boolean income = binding.tabLayout.getSelectedTabPosition() == 1;
        return Arrays.asList(category.getName(),
                getString(R.string.budget_planned_amount, money(income ? category.getPlannedAmountCredit() : category.getPlannedAmountDebit())),
                getString(R.string.budget_current_amount, money(income ? category.getCurrentAmountCredit() : category.getCurrentAmountDebit())));
    }

    /** Formats an amount that the API gives as text. */
    public static String money(String amount) {
        // The text is parsed to a double before formatting; null or non-numeric input throws.
        return Amounts.format(Double.parseDouble(amount));
    }
}
