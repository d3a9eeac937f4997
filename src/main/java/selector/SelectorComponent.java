/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package selector;

public interface SelectorComponent {
}
