// Stand-in for the kotlin.LazyKt + kotlin.collections.SetsKt facades (minified x_2): i = lazy(mode, f), n = setOf.
package w2;

import java.util.Set;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import v2.c_2;

public final class x_2 {
    public static <T> c_2<T> i(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new c_2<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> Set<T> n(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
