// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (minified f0_2); a(factory) wraps a real factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface f0_2 extends ViewModelProvider.Factory {
    static f0_2 a(ViewModelProvider.Factory factory) {
        return new f0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
