/*
 * Application-wide component that keeps the two modules passed in, plus ten providers. Each
 * provider is a SwitchingProvider with a numeric id, wrapped by u2.a_2.a. ProviderSwitch reads
 * several of these providers to get the repositories its view models need.
 */
package app.hilt;

public final class SingletonComponentImpl implements ApplicationInjector, o2.a_2, r2.c_2, t2.a_2 {
    public final SingletonComponentImpl selfRef = this;
    public final T1.e_2 moduleProvider;
    public final L.b_2 lifecycleModule;
    public final u2.d_2 providerPrefs;
    public final u2.d_2 providerDao;
    public final u2.d_2 providerCache;
    public final u2.d_2 providerDatabaseHelper;
    public final u2.d_2 providerRepository;
    public final u2.d_2 providerUseCase;
    public final u2.d_2 providerClock;
    public final u2.d_2 providerNetwork;
    public final u2.d_2 providerSession;
    public final u2.d_2 providerFormatter;

    public SingletonComponentImpl(L.b_2 lifecycleModule, T1.e_2 moduleProvider) {
        this.moduleProvider = moduleProvider;
        this.lifecycleModule = lifecycleModule;
        // The ids neither follow field order nor match the names. For example, providerPrefs uses
        // 3, providerDatabaseHelper uses 0, providerNetwork uses 8 and providerSession uses 7. The
        // id, not the field name, decides what each provider returns.
        this.providerPrefs = u2.a_2.a(new SwitchingProvider(this, 3));
        this.providerDao = u2.a_2.a(new SwitchingProvider(this, 2));
        this.providerCache = u2.a_2.a(new SwitchingProvider(this, 1));
        this.providerDatabaseHelper = u2.a_2.a(new SwitchingProvider(this, 0));
        this.providerRepository = u2.a_2.a(new SwitchingProvider(this, 4));
        this.providerUseCase = u2.a_2.a(new SwitchingProvider(this, 5));
        this.providerClock = u2.a_2.a(new SwitchingProvider(this, 6));
        this.providerNetwork = u2.a_2.a(new SwitchingProvider(this, 8));
        this.providerSession = u2.a_2.a(new SwitchingProvider(this, 7));
        this.providerFormatter = u2.a_2.a(new SwitchingProvider(this, 9));
    }
}
