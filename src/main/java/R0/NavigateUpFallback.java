package R0;

import kotlin.jvm.functions.Function0;

/**
 * The drawer's navigate-up fallback: it never handles the up action.
 */
public final class NavigateUpFallback implements Function0<Boolean> {
    @Override
    public final Boolean invoke() {
        return false;
    }
}
