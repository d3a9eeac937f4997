// Stand-in for Dagger's DoubleCheck (minified u2.a_2): a(provider) memoises the provider's one instance.
package u2;

public final class a_2 implements d_2 {
    private d_2 provider;
    private Object instance;

    private a_2(d_2 provider) {
        this.provider = provider;
    }

    public static d_2 a(d_2 provider) {
        return new a_2(provider);
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
