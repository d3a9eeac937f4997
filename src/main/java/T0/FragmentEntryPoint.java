/*
 * Empty interface with no members and no supertypes of its own.
 */
package T0;

public interface FragmentEntryPoint {
}
