/*
 * Declares an empty interface: implementing it adds no methods.
 */
package f1;

public interface ActivityInjector {
}
