/*
 * Holds the application component and a q2.f_2 provider built from ProviderFactory and wrapped by
 * u2.a_2.a.
 */
package app.hilt;

public final class SingletonComponent implements r2.a_2, r2.e_2, t2.a_2 {
    public final SingletonComponentImpl app;
    public final SingletonComponent selfRef = this;
    public final u2.d_2 fProvider;

    public SingletonComponent(SingletonComponentImpl singletonComponentImpl) {
        this.app = singletonComponentImpl;
        this.fProvider = u2.a_2.a(new ProviderFactory());
    }
}
