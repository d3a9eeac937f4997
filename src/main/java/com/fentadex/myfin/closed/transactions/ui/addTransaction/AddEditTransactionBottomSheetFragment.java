/*
 * Prefills the form when a transaction is passed, and opens the searchable selector for the
 * entity, category and account fields. It collects three flows in the view's lifecycle scope:
 * selector picks, the form's loading state, and the view model's navigation events. periodDropdown
 * carries the entity, typeDropdown the from-account and currencyDropdown the to-account.
 */
package com.fentadex.myfin.closed.transactions.ui.addTransaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.EditFormBinding;
import app.ui.binding.EditFormBindingBase;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.components.searchableSelector.SearchableListItem;
import com.fentadex.myfin.base.objects.MyFinTransaction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import transaction.ErrorEvent;
import transaction.TransactionFormViewModel;
import transaction.TransactionSaved;
import transaction.UiState;

import ui.selector.ItemSelectedEvent;
import ui.selector.SearchableSelectorViewModel;
import ui.selector.SelectorFunction;

/**
 * Bottom sheet to add a transaction, or to edit the one given as the "trx" argument. The entity,
 * category and account fields are picked in the searchable selector and keep the picked id as
 * their tag.
 */
public final class AddEditTransactionBottomSheetFragment extends BottomSheetDialogFragment {
    public EditFormBindingBase binding;
    /**
     * This is the field that the next selector pick is written into; it stays null until a field
     * is clicked.
     */
    private TextView picking;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new EditFormBinding(inflater.inflate(R.layout.fragment_add_edit_transaction, container, false));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        EditFormBindingBase form = binding;
        Bundle args = getArguments();
        // With no arguments or no "trx", the sheet opens empty in add mode.
        MyFinTransaction trx = args == null ? null : (MyFinTransaction) args.getSerializable("trx");
        if (trx != null) {
            String type = trx.getType();
            // Any type other than "I" or "T" checks the expense button.
            form.toggleGroup.check(type.equals("I") ? R.id.transaction_type_income
                    : type.equals("T") ? R.id.transaction_type_transfer : R.id.transaction_type_expense);
            form.amountInput.setText(trx.getAmount());
            form.nameInput.setText(trx.getDescription());
            // The timestamp is in seconds and is multiplied by 1000 to milliseconds, the unit the
            // date picker's selection uses, so one handler serves both (60 s becomes 60000 ms).
            new SelectorFunction(this, 2).invoke(trx.getDateTimestamp() * 1000);
            set(form.periodDropdown, trx.getEntityId() == null ? null : trx.getEntityId().toString(), trx.getEntityName());
            set(form.categoryDropdown, trx.getCategoryId(), trx.getCategoryName());
            set(form.typeDropdown, trx.getAccountFromId(), trx.getAccountFromName());
            set(form.currencyDropdown, trx.getAccountToId(), trx.getAccountToName());
            // The checked switch carries the transaction's essential flag.
            form.enabledSwitch.setChecked(trx.isEssential());
        }
        form.dateInput.setOnClickListener(v -> {
            MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
            // The picked date reaches the same handler that prefilling uses.
            picker.addOnPositiveButtonClickListener(new SelectorFunction(this, 2)::invoke);
            picker.show(getChildFragmentManager(), "date");
        });
        // The kind chooses the item list: 0 for entities, 1 for categories, 2 for accounts, which
        // both account fields share.
        form.periodDropdown.setOnClickListener(v -> pick(form.periodDropdown, R.string.form_entity, 0));
        form.categoryDropdown.setOnClickListener(v -> pick(form.categoryDropdown, R.string.form_category, 1));
        form.typeDropdown.setOnClickListener(v -> pick(form.typeDropdown, R.string.form_account_from, 2));
        form.currencyDropdown.setOnClickListener(v -> pick(form.currencyDropdown, R.string.form_account_to, 2));
        form.saveButton.setOnClickListener(v -> {
            // The checked button maps to a type letter; with none checked (-1) the letter is 'E'.
            int checked = form.toggleGroup.getCheckedButtonId();
            getViewModel().save(checked == R.id.transaction_type_income ? 'I' : checked == R.id.transaction_type_transfer ? 'T' : 'E',
                    String.valueOf(form.amountInput.getText()), String.valueOf(form.nameInput.getText()), tag(form.periodDropdown),
                    tag(form.categoryDropdown), tag(form.typeDropdown), tag(form.currencyDropdown), form.enabledSwitch.isChecked());
        });
        // The selection comes from an activity-scoped view model, because the selector is a
        // separate destination and the activity is the owner both sheets share.
        collect(new ViewModelProvider(requireActivity()).get(SearchableSelectorViewModel.class).selection);
        collect(getViewModel().getState());
        collect(getViewModel().getNavigation());
    }

    private void collect(Flow flow) {
        Function2 action = (value, continuation) -> {
            // A pick that arrives while no field is being picked is ignored.
            if (value instanceof ItemSelectedEvent && picking != null) {
                SearchableListItem item = ((ItemSelectedEvent) value).getItem();
                set(picking, item.getId(), item.getName());
            } else if (value instanceof UiState) {
                binding.headerBinding.root.setVisibility(((UiState) value).isLoading() ? View.VISIBLE : View.GONE);
            } else if (value instanceof ErrorEvent) {
                String message = ((ErrorEvent) value).getMessage();
                // A null message falls back to the generic form_error text.
                Toast.makeText(requireContext(), message == null ? getString(R.string.form_error) : message, Toast.LENGTH_LONG).show();
            } else if (value instanceof TransactionSaved) {
                // Every save reloads the list below; after an edit (refresh) the details of the old
                // version close too.
                getParentFragmentManager().setFragmentResult("refresh", new Bundle());
                // With refresh set, the back stack is popped through the details sheet, which
                // closes both sheets. If refresh is false, or the details sheet isn't on the stack
                // because the sheet was opened from the list, only this sheet is dismissed.
                if (!((TransactionSaved) value).getRefresh() || !NavHostFragment.findNavController(this)
                        .popBackStack(R.id.transactionDetailsBottomSheetFragment, true)) {
                    dismiss();
                }
            }
            return Unit.INSTANCE;
        };
        // Collection stops when the view's lifecycle scope ends, so events never reach a destroyed
        // binding.
        FlowKt.launchIn(FlowKt.onEach(flow, action), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    private void pick(TextView field, int title, int kind) {
        picking = field;
        Bundle args = new Bundle();
        // The item list for this kind is passed serialized in the arguments.
        args.putSerializable("items", getViewModel().items(kind));
        args.putInt("title", title);
        // This passes the field's current id, or null if nothing has been picked yet.
        args.putString("selectedId", (String) field.getTag());
        NavHostFragment.findNavController(this).navigate(
                R.id.action_addEditTransactionBottomSheetFragment_to_searchableSelectorBottomSheetFragment, args);
    }

    private static void set(TextView field, String id, String name) {
        field.setText(name);
        // The tag holds the id that save sends, while the text only shows the name.
        field.setTag(id);
    }

    private static String tag(View field) {
        // A field with nothing picked sends an empty string.
        return field.getTag() == null ? "" : (String) field.getTag();
    }

    public final TransactionFormViewModel getViewModel() {
        // The same instance is returned for this fragment while it lives, so state and navigation
        // survive repeated calls.
        return new ViewModelProvider(this).get(TransactionFormViewModel.class);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m2.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }
}
