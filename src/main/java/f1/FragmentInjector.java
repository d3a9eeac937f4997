package f1;

/**
 * An interface without members, so implementing it requires nothing.
 */
public interface FragmentInjector {
}
