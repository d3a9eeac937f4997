/*
 * Empty interface that declares no methods, fields or supertypes.
 */
package T0;

public interface FragmentInjector {
}
