// Stand-in for the fragment's view LifecycleOwner (minified S_2), as s_2.q() gives it.
package h0;

import androidx.lifecycle.LifecycleOwner;

public interface S_2 extends LifecycleOwner {
}
