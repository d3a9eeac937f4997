// Stand-in for kotlin.jdk7.AutoCloseableKt (minified util.Closeables): closeFinally, the tail of use {}.
package util;

public final class Closeables {
	public static void closeFinally(AutoCloseable closeable, Throwable cause) {
		kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
	}
}
