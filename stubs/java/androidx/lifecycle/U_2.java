// Stand-in for androidx.lifecycle.SavedStateHandle (minified U_2): wraps the real handle in a.
package androidx.lifecycle;

public final class U_2 {
    public final SavedStateHandle a;

    public U_2(SavedStateHandle a) {
        this.a = a;
    }

    public <T> T get(String key) {
        return a.get(key);
    }
}
