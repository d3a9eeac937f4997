/*
 * Empty interface that declares no methods, fields or supertypes.
 */
package R0;

public interface ActivityInjector {
}
