// Stand-in for an unidentified library class (minified g1.c_2) whose field a SwitchFactory kind 5 hands to l2.b_2.
package g1;

public final class c_2 {
	public final Object a;

	public c_2(Object a) {
		this.a = a;
	}
}
