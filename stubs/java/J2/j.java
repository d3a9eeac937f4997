// Stand-in for kotlin.jvm.internal.Intrinsics (minified j): a = areEqual, k = throwUninitializedPropertyAccessException.
package J2;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
