// Stand-in for kotlin.jvm.functions.Function0 (minified a_2): a = invoke.
package I2;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
