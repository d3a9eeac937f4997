// Stand-in for kotlin.LazyThreadSafetyMode (minified d_2): NONE.
package v2;

import kotlin.LazyThreadSafetyMode;

public final class d_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
