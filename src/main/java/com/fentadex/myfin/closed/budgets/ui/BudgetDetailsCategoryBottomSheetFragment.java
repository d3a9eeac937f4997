/*
 * Reads the category and its budget id from the arguments and binds them. It hands the two typed
 * planned amounts to a lazily created view model. That view model's saved state drives a progress
 * header, an error toast, or a fragment result to the parent followed by dismissal.
 */
package com.fentadex.myfin.closed.budgets.ui;

import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.DestinationProvider;
import app.ui.binding.BudgetCategoryBinding;

import budgets.BudgetDetailsCategoryViewModel;

import com.fentadex.myfin.R;
import com.fentadex.myfin.data.model.MyFinBudgetCategory;
import com.fentadex.myfin.data.network.Resource;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A budget category: its current expenses and income and editable planned amounts. Saving sends
 * them to the server, then tells the budget details to reload and closes.
 */
public final class BudgetDetailsCategoryBottomSheetFragment extends BottomSheetDialogFragment {
    public BudgetCategoryBinding binding;
    public final Lazy viewModel;

    public BudgetDetailsCategoryBottomSheetFragment() {
        DestinationProvider provider = new DestinationProvider(this, 2);
        // NONE skips synchronisation: the lazy owner is only reached from the main thread through
        // the view-model lazy.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 3));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BudgetDetailsCategoryViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 16),
                new ViewModelStoreSupplier(ownerLazy, 17),
                new ViewModelFactorySupplier(this, ownerLazy, 8));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m2.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new BudgetCategoryBinding(inflater.inflate(R.layout.fragment_budget_details_category, container, false));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws when the sheet was opened without arguments, and a missing
        // category makes the lines below fail on null.
        MyFinBudgetCategory category = (MyFinBudgetCategory) requireArguments().getSerializable("BUNDLE_IN_BUDGET_CAT_OBJECT_TAG");
        String budgetId = requireArguments().getString("BUNDLE_IN_BUDGET_CAT_BUDGET_ID_TAG");
        binding.mCategory = category;
        // money parses the API's text amount, so a non-numeric value throws NumberFormatException
        // here.
        binding.mDebit = BudgetDetailsFragment.money(category.getCurrentAmountDebit());
        binding.mCredit = BudgetDetailsFragment.money(category.getCurrentAmountCredit());
        // The variables are plain fields, so every view is marked dirty and bound at once.
        binding.dirtyFlags = 8L;
        binding.executeBindings();
        BudgetDetailsCategoryViewModel saver = (BudgetDetailsCategoryViewModel) viewModel.getValue();
        // The view's lifecycle owner removes this observer when the view is destroyed, so onSaved
        // never touches a stale binding.
        saver.saved.observe(getViewLifecycleOwner(), this::onSaved);
        // The inputs are read at click time, so the amounts sent are whatever is typed when save
        // is pressed.
        binding.saveButton.setOnClickListener(button -> saver.save(budgetId, category.getCategoryId(),
                String.valueOf(binding.debitInput.getText()), String.valueOf(binding.creditInput.getText())));
    }

    private void onSaved(Resource<?> state) {
        // The header shows only while the save is Loading and hides for both Error and Success.
        binding.headerBinding.root.setVisibility(state instanceof Resource.Loading ? View.VISIBLE : View.GONE);
        if (state instanceof Resource.Error) {
            // On an error the sheet stays open, so the user can correct the amounts and save
            // again.
            Toast.makeText(requireContext(), ((Resource.Error) state).getMessage(), Toast.LENGTH_LONG).show();
        } else if (state instanceof Resource.Success) {
            // The result goes to this sheet's parent fragment manager, and BudgetDetailsFragment
            // listens on its child manager. The sheet must therefore be shown as a child of that
            // fragment for the reload to happen.
            getParentFragmentManager().setFragmentResult(BudgetDetailsFragment.CATEGORY_SAVED, Bundle.EMPTY);
            dismiss();
        }
    }
}
