/*
 * Answers one of two ViewModel lookups against a lazily resolved owner, chosen by the parity of
 * kind. The owner is read from the Lazy on every invoke.
 */
package accounts;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the lazily found owner's view-model store (even kind) or its creation extras (odd kind).
 */
public final class ViewModelStoreSupplier implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreSupplier(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner.getValue();
        // Kind 2 gives the store and kind 3 gives the creation extras.
        if (this.kind % 2 == 0) {
            // Throws ClassCastException if the owner is not a ViewModelStoreOwner.
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }
        // An owner without a default factory gets empty extras rather than null.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
