// Stand-in for Dagger's LazyClassKeyMap (minified u2.b_2): field a maps view-model class names, in ProviderSwitch order.
package u2;

import java.util.Map;

public final class b_2 {
    public final Map<String, Object> a;

    public b_2(Map<String, Object> a) {
        this.a = a;
    }
}
