// Stand-in for kotlin.collections.MapsKt (minified u_2): k = Map.toList().
package w2;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class u_2 {
    public static <K, V> List<Pair<K, V>> k(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
