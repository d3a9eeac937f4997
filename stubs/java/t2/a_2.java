// Stand-in for Hilt's GeneratedComponent (minified t2.a_2): marks the app's components.
package t2;

public interface a_2 {
}
