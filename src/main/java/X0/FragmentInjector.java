/*
 * Empty interface that declares no methods, fields or supertypes.
 */
package X0;

public interface FragmentInjector {
}
