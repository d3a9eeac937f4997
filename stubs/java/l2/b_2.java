// Stand-in for an unidentified library class (minified l2.b_2) that SwitchFactory kind 5 builds lazily from g1.c_2.a.
package l2;

public final class b_2 {
	public final Object a;

	public b_2(Object a) {
		this.a = a;
	}
}
