// Stand-in for Hilt's GeneratedComponentManager (minified t2.b_2): c() gives the owner's component.
package t2;

public interface b_2 {
    Object c();
}
