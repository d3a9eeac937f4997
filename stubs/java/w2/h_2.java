// Stand-in for kotlin.collections.ArraysKt (minified h_2): v = Array.toList().
package w2;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class h_2 {
    public static <T> List<T> v(T[] array) {
        return ArraysKt.toList(array);
    }
}
