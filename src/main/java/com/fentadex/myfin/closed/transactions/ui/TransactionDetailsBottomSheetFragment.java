/*
 * Builds its view by hand from the transaction held in the view model, formatting amount and info
 * through TransactionsAdapter's helpers. The edit button navigates to the add/edit sheet and
 * passes the same transaction under "trx".
 */
package com.fentadex.myfin.closed.transactions.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.fentadex.myfin.R;
import com.fentadex.myfin.base.objects.MyFinTransaction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import transactions.TransactionDetailsViewModel;
import transactions.TransactionsAdapter;

/** Bottom sheet showing the "trx" argument; its edit button opens the add/edit sheet on it. */
public final class TransactionDetailsBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_details, container, false);
        // The view model comes through this fragment's default factory, which
        // getDefaultViewModelProviderFactory supplies.
        MyFinTransaction trx = new ViewModelProvider(this).get(TransactionDetailsViewModel.class).getTransaction();
        ((TextView) view.findViewById(R.id.details_description)).setText(trx.getDescription());
        ((TextView) view.findViewById(R.id.details_amount)).setText(TransactionsAdapter.Companion.amount(trx));
        ((TextView) view.findViewById(R.id.details_info)).setText(TransactionsAdapter.Companion.info(trx));
        ((TextView) view.findViewById(R.id.details_accounts)).setText(
                String.join(" → ", kotlin.collections.CollectionsKt.listOfNotNull(trx.getAccountFromName(), trx.getAccountToName())));
        view.findViewById(R.id.details_edit_button).setOnClickListener(button -> {
            Bundle args = new Bundle();
            // This is the same "trx" key the add/edit sheet reads to prefill its form.
            args.putSerializable("trx", trx);
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_transactionDetailsBottomSheetFragment_to_addEditTransactionBottomSheetFragment, args);
        });
        return view;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m2.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }
}
