// Stand-in for javax.inject.Provider (minified u2.d_2): get().
package u2;

public interface d_2 {
    Object get();
}
