/*
 * Empty interface with no members and no supertypes of its own.
 */
package Y0;

public interface FragmentInjector {
}
