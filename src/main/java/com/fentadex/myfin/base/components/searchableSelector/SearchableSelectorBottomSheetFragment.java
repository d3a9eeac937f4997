/*
 * Shows a selector in a bottom-sheet dialog. The navigation args supply a title, an item array and
 * a selected id, and onViewCreated passes them to a SearchableSelectorViewModel while it collects
 * that model's selection flow in the fragment's lifecycle scope. onCreateView binds the list,
 * padding, search and title views. onStart then makes the sheet wrap its content and hooks a
 * layout listener that is handed the sheet's behavior. The context is built once by inject(), on
 * attach or on the first getContext(). The component object is built once by c(), under
 * componentLock.
 */
package com.fentadex.myfin.base.components.searchableSelector;

import androidx.navigation.NavArgsLazy;

import bindings.IncludedLayoutBinding;
import bindings.SearchableSelectorBottomSheetBinding;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import selector.CollectSelectorLambda;
import selector.FragmentOwnerSupplier;
import selector.SelectorArgs;
import selector.SelectorComponent;
import selector.SelectorLayoutListener;
import selector.SelectorShowListener;
import selector.SelectorUpdate;
import ui.selector.SearchableSelectorViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fentadex.myfin.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import r2.h_2;

import t2.b_2;

public final class SearchableSelectorBottomSheetFragment
        extends BottomSheetDialogFragment
        implements b_2 {
    /**
     * Set only by onCreateView. onStart and onViewCreated throw an uninitialized-property
     * exception if it is still null when they run.
     */
    public SearchableSelectorBottomSheetBinding binding;
    /**
     * Created once by inject() and returned by getContext() in place of the base context.
     * onAttach(Activity) checks it against the activity being attached.
     */
    public h_2 componentManager;
    /**
     * Set together with componentManager in inject(). When true, getContext() goes on to inject
     * even though super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards the creation of generatedComponentManager in c(). The field is volatile, so the
     * unlocked first null check sees a reference that is fully published.
     */
    public final Object componentLock = new Object();
    public volatile r2.f_2 generatedComponentManager;
    /**
     * Makes the component lookup in both onAttach overloads run at most once per instance.
     */
    public boolean injected = false;
    /** The layout listener added in onStart(); a later start replaces it. */
    private SelectorLayoutListener layoutListener;
    /**
     * Resolves SelectorArgs on the first getValue(). onViewCreated reads it several times and gets
     * the same object each time.
     */
    public final NavArgsLazy argsLazy =
            new NavArgsLazy(
                    Reflection.getOrCreateKotlinClass(SelectorArgs.class),
                    new FragmentOwnerSupplier(this, 3));
    /**
     * The three suppliers are the store, creation-extras and factory producers that
     * createViewModelLazy takes, in that order.
     */
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(SearchableSelectorViewModel.class),
                    new FragmentOwnerSupplier(this, 0),
                    new FragmentOwnerSupplier(this, 1),
                    new FragmentOwnerSupplier(this, 2));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate =
                inflater.inflate(2131492928, container, false);
        // i follows the id being looked up, so the exception below names the first view that is
        // missing. For example, if the search view is absent, i holds R.id.search_view when the
        // throw happens.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
        if (recyclerView != null) {
            i = R.id.padding_view;
            View view = ViewBindings.findChildViewById(inflate, R.id.padding_view);
            if (view != null) {
                // The padding view is bound only so that a missing include fails here; the result
                // is not kept.
                IncludedLayoutBinding.bind(view);
                i = R.id.search_view;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(inflate, R.id.search_view);
                if (searchView != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        // The root of the inflated layout must be a CardView. The binding keeps
                        // the root, list, search and title views.
                        CardView cardView = (CardView) inflate;
                        binding = new SearchableSelectorBottomSheetBinding(
                                cardView, recyclerView, searchView, textView);
                        Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
                        return cardView;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context built from the original
        // inflater and this fragment.
        return localInflater.cloneInContext(new h_2(localInflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet takes the height of
                    // its content.
                    layoutParams.height = -2;
                }
            }
            // If the dialog has no design_bottom_sheet view, this throws before
            // BottomSheetBehavior.from is reached.
            Intrinsics.checkNotNull(bottomSheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "from(...)");
            SearchableSelectorBottomSheetBinding searchableSelectorBottomSheetBinding = binding;
            if (searchableSelectorBottomSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener goes on the root card's observer and receives the behavior. It runs on
            // global layout passes, not just once; the one from an earlier start is removed first.
            ViewTreeObserver observer = ((CardView) searchableSelectorBottomSheetBinding.rootView).getViewTreeObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(layoutListener);
                layoutListener = new SelectorLayoutListener(this, bottomSheetBehavior, 0);
                observer.addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With an empty item array dismiss() is called, but the method does not return. The title,
        // collector and item update below still run.
        if (((SelectorArgs) argsLazy.getValue()).items.length == 0) {
            dismiss();
        }
        SearchableSelectorBottomSheetBinding searchableSelectorBottomSheetBinding = binding;
        if (searchableSelectorBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title argument is a string resource id, not text, so it is resolved here.
        String string = getString(((SelectorArgs) argsLazy.getValue()).title);
        ((TextView) searchableSelectorBottomSheetBinding.title).setText(string);

        SearchableSelectorViewModel viewModel = (SearchableSelectorViewModel) this.viewModel.getValue();
        // The view model's selection is wrapped into the flow collected below.
        IncludedLayoutBinding selectionFlow =
                new IncludedLayoutBinding(viewModel.selection, 14);
        CollectSelectorLambda collectSelectorLambda = new CollectSelectorLambda(this, null);
        // Collection runs in the fragment's lifecycle scope, not the view's, so it is cancelled
        // when the fragment is destroyed. The item update follows once the collection has been
        // launched.
        FlowKt.launchIn(
                FlowKt.onEach(selectionFlow, collectSelectorLambda), LifecycleOwnerKt.getLifecycleScope(this));

        ((SearchableSelectorViewModel) this.viewModel.getValue()).updateItems(
                new SelectorUpdate(
                        ((SelectorArgs) argsLazy.getValue()).selectedId,
                        ArraysKt.toList(((SelectorArgs) argsLazy.getValue()).items)));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new SelectorShowListener(0));

        return dialog;
    }

    /**
     * Double-checked creation: the second null check inside the lock stops two threads that both
     * saw null from each building a manager. Its c() result is what both onAttach overloads cast
     * to SelectorComponent.
     */
    @Override
    public final Object c() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new r2.f_2(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    /**
     * The body runs only while componentManager is null, so calls from getContext() and from both
     * onAttach overloads keep the first wrapper and flag.
     */
    public final void inject() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new h_2(context, this);
            // This flag decides what getContext() returns when no base context is present.
            disableGetContextFix = l0.b_2.h(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m2.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is false. In
        // every other case it returns componentManager and never the base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 contextWrapper = componentManager;
        // attached is true on the first attach, before any manager exists, or when the existing
        // manager resolves to the same activity. It is passed with the message to m2.a_2.j.
        boolean attached = contextWrapper == null || r2.f_2.b(contextWrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        m2.a_2.j(attached, message);
        inject();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component's type is checked.
            ((SelectorComponent) c()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((SelectorComponent) c()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before onCreateDialog builds the dialog, so the sheet picks up the
        // selector bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_MyFin_SelectorBottomSheetDialog);
    }
}
