/*
 * Supplies a ViewModel factory on demand. invoke resolves the lazy owner and uses the owner's
 * default factory when it has one, otherwise the fragment's default factory.
 */
package accounts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the lazily found owner's default factory, or the fragment's when the owner has none.
 */
public final class ViewModelFactorySupplier implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here, rather than in the constructor, defers the owner lookup until the
        // first invoke.
        Object owner = this.owner.getValue();
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
