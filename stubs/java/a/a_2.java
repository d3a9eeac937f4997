// Stand-in for androidx.fragment.app.FragmentViewModelLazyKt (minified a_2): l = createViewModelLazy.
package a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a_2 {
    public static d0_2 l(Fragment fragment, KClass kclass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new d0_2(FragmentViewModelLazyKt.createViewModelLazy(fragment, kclass, storeProducer, extrasProducer, factoryProducer));
    }
}
