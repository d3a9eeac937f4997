/*
 * Empty interface that declares no methods, fields or supertypes.
 */
package U0;

public interface FragmentInjector {
}
