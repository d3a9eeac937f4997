// Stand-in for Dagger's MapBuilder (minified u2.c_2): field a is the insertion-ordered map being filled.
package u2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public final Map<String, Object> a;

    public c_2(int expectedSize) {
        a = new LinkedHashMap<>(expectedSize);
    }
}
