// Stand-in for Hilt's DefaultViewModelFactories and Preconditions.checkState (minified m2.a_2): the view-model factory of the app's components.
package m2;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.fentadex.myfin.MyFinApplication;

import java.util.ArrayList;
import java.util.List;

import app.hilt.ActivityRetainedComponent;
import app.hilt.ProviderSwitch;
import app.hilt.SingletonComponent;
import app.hilt.SingletonComponentImpl;
import app.hilt.ViewModelComponentBuilder;

/**
 * Builds a view-model factory from the Application's retained component, not from Hilt entry
 * points. A class whose name is among the injector map's keys is built by ProviderSwitch with that
 * key's index; any other class goes to the given default factory.
 */
public final class a_2 {
    public static ViewModelProvider.Factory m(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        return m(fragment.requireActivity(), defaultFactory);
    }

    public static ViewModelProvider.Factory m(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        return factory(((MyFinApplication) activity.getApplication()).activityComponent(), defaultFactory);
    }

    // A class among the keys is built by the ProviderSwitch case of its key's position.
    private static ViewModelProvider.Factory factory(ActivityRetainedComponent component, ViewModelProvider.Factory defaultFactory) {
        C.h_2 factories = component.buildInjectorMap();
        List<String> keys = new ArrayList<>(((u2.b_2) factories.a).a.keySet());
        C.h_2 builder = (C.h_2) factories.b;
        SingletonComponentImpl singletonC = (SingletonComponentImpl) builder.a;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                int id = keys.indexOf(modelClass.getName());
                if (id < 0) {
                    return defaultFactory.create(modelClass, extras);
                }
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                ViewModelComponentBuilder viewModelC = new ViewModelComponentBuilder(singletonC, (SingletonComponent) builder.b, handle);
                return modelClass.cast(new ProviderSwitch(singletonC, viewModelC, id).get());
            }
        };
    }

    public static void j(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
