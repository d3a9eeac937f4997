// Stand-in for kotlin.jvm.functions.Function2 (minified p_2).
package I2;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
