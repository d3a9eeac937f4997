// Stand-in for androidx.lifecycle.ViewModelLazy (minified d0_2): the view model's kotlin.Lazy, read with getValue().
package androidx.lifecycle;

import kotlin.Lazy;

public final class d0_2<VM> extends v2.c_2<VM> {
    public d0_2(Lazy<VM> lazy) {
        super(lazy);
    }
}
