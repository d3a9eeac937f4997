// Stand-in for androidx.lifecycle.SavedStateViewModelFactory (minified a0_2): wraps the real factory.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

public final class a0_2 implements ViewModelProvider.Factory {
    public final SavedStateViewModelFactory a;

    public a0_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        a = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return a.create(modelClass, extras);
    }
}
