// Stand-in for R8-merged classes of Hilt (minified C.h_2): InternalFactoryFactory (kind 19: keys, builder) and ViewModelCBuilder (kind 3: singleton, retained component).
package C;

public final class h_2 {
    public final Object a;
    public final Object b;

    public h_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
