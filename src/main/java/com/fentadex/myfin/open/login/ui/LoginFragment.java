/*
 * Shows the login form and wires it to a LoginViewModel. The button sends the two text fields and
 * the check box to login. An observer on the view model's result drives a progress view, the
 * switch to the private area and an error toast. The view model is created lazily on the first
 * getValue in onViewCreated.
 */
package com.fentadex.myfin.open.login.ui;

import kotlin.jvm.internal.Reflection;

import app.hilt.HiltFragment;

import accounts.ViewModelFactorySupplier;
import accounts.ViewModelStoreSupplier;
import app.navigation.DestinationProvider;

import app.ui.binding.ToolbarFormBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.fentadex.myfin.R;
import com.fentadex.myfin.closed.PrivateActivity;
import com.fentadex.myfin.data.network.Resource;
import com.fentadex.myfin.open.login.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Login form. Success opens the private area and closes the login screen; a refusal shows the
 * server's message and the form stays.
 */
public final class LoginFragment extends HiltFragment {
    /**
     * Set in onCreateView. The observer and the click listener read it, so it must exist before
     * onViewCreated.
     */
    public ToolbarFormBinding binding;
    /**
     * Read through getValue(), which creates the view model on first access and reuses it
     * afterwards.
     */
    public final Lazy viewModel;

    public LoginFragment() {
        DestinationProvider provider = new DestinationProvider(this, 18);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationProvider(provider, 19));
        // The three suppliers fill createViewModelLazy's store, creation-extras and factory slots,
        // in that order.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 14),
                new ViewModelStoreSupplier(ownerLazy, 15),
                new ViewModelFactorySupplier(this, ownerLazy, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = new ToolbarFormBinding(inflater.inflate(R.layout.fragment_login, container, false));
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LoginViewModel viewModel = (LoginViewModel) this.viewModel.getValue();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again with the next view.
        viewModel.result.observe(getViewLifecycleOwner(), result -> {
            // The header view shows only while the result is Loading and hides for Success and
            // Error.
            this.binding.headerBinding.root.setVisibility(result instanceof Resource.Loading ? View.VISIBLE : View.GONE);
            if (result instanceof Resource.Success) {
                startActivity(new Intent(requireContext(), PrivateActivity.class));
                // Finishing the host activity means back from the private area does not return to
                // this form.
                requireActivity().finish();
            } else if (result instanceof Resource.Error) {
                // The form keeps its entered values after an error, so the user can try again.
                Toast.makeText(requireContext(), ((Resource.Error) result).getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // The field values are read at click time, not when the listener is set, and each click
        // starts a new login.
        this.binding.actionButton.setOnClickListener(v -> viewModel.login(
                String.valueOf(this.binding.editText.getText()),
                String.valueOf(this.binding.secondEditText.getText()),
                this.binding.checkBox.isChecked()));
    }
}
