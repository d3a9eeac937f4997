package selector;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * kinds 0, 1, 2: the activity's view-model store, creation extras and factory (the selector's view
 * model is shared with the screen that opened it); 3: the fragment's arguments.
 */
public final class FragmentOwnerSupplier implements Function0 {
    private final Fragment fragment;
    private final int kind;

    public FragmentOwnerSupplier(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                if (fragment.getArguments() == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return fragment.getArguments();
        }
    }
}
