/*
 * One click listener type shared by several screens: action picks what a click does, and target
 * and payload are cast to the screen object and clicked item that action expects. Action 0 hands a
 * list item to the selector callback, and 1 opens a budget category sheet. Action 2 navigates to a
 * budget's details, and any other value reports a transaction click.
 */
package ui.selector;

import budgets.BudgetDetailsArgs;
import budgets.OpenBudgetDetailsAction;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;
import com.fentadex.myfin.base.objects.MyFinBudget;
import com.fentadex.myfin.base.objects.MyFinTransaction;
import com.fentadex.myfin.closed.budgets.ui.BudgetDetailsCategoryBottomSheetFragment;
import com.fentadex.myfin.closed.budgets.ui.BudgetDetailsFragment;
import com.fentadex.myfin.closed.budgets.ui.BudgetsFragment;
import com.fentadex.myfin.data.model.MyFinBudgetCategory;

import kotlin.jvm.internal.Intrinsics;

import transactions.TransactionsAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
	public final int action;
	public final Object target;
	public final Object payload;

	public MultiActionClickListener(int action, Object target, Object payload) {
		this.action = action;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				SelectorFunction selectorFunction = ((SearchableListAdapter) target).listener;
				SearchableListItem item = (SearchableListItem) payload;
				// A null item throws here rather than reaching the listener.
				Intrinsics.checkNotNull(item);
				selectorFunction.invoke(item);
				return;
			}
			case 1: {
				BudgetDetailsFragment fragment = (BudgetDetailsFragment) target;
				fragment.getClass();
				MyFinBudgetCategory category = (MyFinBudgetCategory) payload;
				// The sheet opens only when the view model enables category details; otherwise the
				// click does nothing. The category and the budget id from the fragment's
				// navigation arguments go in the sheet's bundle under fixed keys. The class name
				// serves as the fragment tag.
				if (fragment.getViewModel().categoryDetailsEnabled) {
					String budgetId = ((BudgetDetailsArgs) fragment.args.getValue()).budgetId;
					BudgetDetailsCategoryBottomSheetFragment sheetFragment = new BudgetDetailsCategoryBottomSheetFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("BUNDLE_IN_BUDGET_CAT_OBJECT_TAG", category);
					bundle.putString("BUNDLE_IN_BUDGET_CAT_BUDGET_ID_TAG", budgetId);
					sheetFragment.setArguments(bundle);
					sheetFragment.show(fragment.getChildFragmentManager(), BudgetDetailsCategoryBottomSheetFragment.class.getName());
				}
				return;
			}
			case 2: {
				BudgetsFragment fragment = (BudgetsFragment) target;
				fragment.getClass();
				MyFinBudget budget = (MyFinBudget) payload;
				// A null budget or budget id throws before any navigation.
				Intrinsics.checkNotNullParameter(budget, "budget");
				String budgetId = budget.getBudgetId();
				boolean open = util.Values.toBoolean(budget.isOpen());
				Intrinsics.checkNotNullParameter(budgetId, "budgetId");
				OpenBudgetDetailsAction action = new OpenBudgetDetailsAction(budgetId, open);
				NavHostFragment.findNavController(fragment).navigate(action);
				return;
			}
			default:
				TransactionsAdapter transactionsAdapter = (TransactionsAdapter) target;
				transactionsAdapter.getClass();
				MyFinTransaction transaction = (MyFinTransaction) payload;
				transactionsAdapter.listener.onTransactionClick(transaction);
		}
	}
}
