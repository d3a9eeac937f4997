package app.hilt;

import java.util.Collections;
import java.util.Map;

public final class ActivityRetainedComponent implements R0.ActivityInjector, f1.ActivityInjector, q2.a_2, r2.g_2, t2.a_2 {
    public final C.h_2 buildInjectorMap() {
        u2.c_2 mapBuilder = new u2.c_2(0);
        Boolean included = Boolean.TRUE;
        // Class names of the view models this component can create
        Map keys = mapBuilder.a;
        // Only presence matters, since every value is TRUE. The eleven keys follow the same order
        // as ProviderSwitch cases 0–10.
        keys.put("S0.i", included);
        keys.put("X0.H", included);
        keys.put("T0.k", included);
        keys.put("T0.t", included);
        keys.put("T0.A", included);
        keys.put("U0.h", included);
        keys.put("f1.l", included);
        keys.put("R0.l", included);
        keys.put("Q0.t", included);
        keys.put("Y0.n", included);
        keys.put("W0.j", included);
        // The key map handed on is read-only.
        Map keyMap = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
        u2.b_2 viewModelKeys = new u2.b_2(keyMap);
        SingletonComponent singletonComponent =
                this.activityRetainedC;
        SingletonComponentImpl singletonComponentImpl = this.singletonC;

        // The keys are paired with the singleton component and the SingletonComponent passed in at
        // construction.
        return new C.h_2(19, viewModelKeys, new C.h_2(3, singletonComponentImpl, singletonComponent));
    }

    public final SingletonComponent activityRetainedC;
    public final ActivityRetainedComponent selfRef = this;
    public final SingletonComponentImpl singletonC;

    public ActivityRetainedComponent(SingletonComponentImpl singletonC, SingletonComponent singletonComponent) {
        this.singletonC = singletonC;
        this.activityRetainedC = singletonComponent;
    }
}
