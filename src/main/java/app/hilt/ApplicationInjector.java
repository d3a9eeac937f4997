/*
 * Empty interface with no members, supertypes or default methods.
 */
package app.hilt;

public interface ApplicationInjector {
}
