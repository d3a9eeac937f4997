package biometric;

import android.hardware.biometrics.BiometricPrompt;

/**
 * A successful biometric authentication: the crypto object it unlocked (null when none) and how the
 * user authenticated.
 */
public final class PromptResult {
	public final BiometricPrompt.CryptoObject cryptoObject;
	public final int authenticationType;

	public PromptResult(BiometricPrompt.CryptoObject cryptoObject, int authenticationType) {
		this.cryptoObject = cryptoObject;
		this.authenticationType = authenticationType;
	}
}
