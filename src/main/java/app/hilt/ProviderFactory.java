/*
 * Provider whose get() returns a new q2.f_2 on every call. SingletonComponent wraps it with
 * u2.a_2.a.
 */
package app.hilt;

public final class ProviderFactory implements u2.d_2 {
    @Override
    public final Object get() {
        return new q2.f_2();
    }
}
