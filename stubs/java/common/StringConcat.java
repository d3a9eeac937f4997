// Stand-in for Kotlin's string concatenation intrinsic (minified common.StringConcat): concat.
package common;

public final class StringConcat {
	public static String concat(String prefix, String text) {
		return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, text);
	}
}
