/*
 * Empty interface with no members and no supertypes of its own.
 */
package U0;

public interface FragmentEntryPoint {
}
