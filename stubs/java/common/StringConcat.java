// Stand-in for Kotlin's string concatenation intrinsic (minified common.StringConcat): concat.
package common;

public final class StringConcat {
	public static String concat(String prefix, String text) {
		return prefix + text;
	}
}
