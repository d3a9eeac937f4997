// Stand-in for androidx.navigation.ui.AppBarConfiguration (minified b_2): the real one is in a.
package q0;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.AppBarConfigurationKt;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public final AppBarConfiguration a;

    public b_2(Set<Integer> topLevelDestinationIds, Openable openableLayout, Function0<Boolean> fallbackOnNavigateUpListener) {
        a = AppBarConfigurationKt.AppBarConfiguration(topLevelDestinationIds, openableLayout, fallbackOnNavigateUpListener);
    }
}
