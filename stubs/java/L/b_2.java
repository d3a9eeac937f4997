// Stand-in for the Hilt module instance (minified L.b_2) that SingletonComponentImpl takes; nothing is provided from it.
package L;

public final class b_2 {
}
