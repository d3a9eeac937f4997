/*
 * Empty interface with no members and no supertypes of its own.
 */
package W0;

public interface FragmentInjector {
}
