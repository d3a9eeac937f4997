package callbacks;

/**
 * The action run once a biometric prompt succeeds.
 */
public interface ResultHandler {
	void handle();
}
