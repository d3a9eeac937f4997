// Stand-in for kotlin.Lazy (minified c_2): wraps a real Lazy.
package v2;

import kotlin.Lazy;

public class c_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public c_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
