/*
 * Static helpers that construct and configure platform BiometricPrompt and PrecomputedText.Params
 * builders, each making one direct platform call. TextCompatParams uses newParamsBuilder and
 * buildParams on API 29 and above.
 */
package text.compat;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.text.PrecomputedText;
import android.text.TextPaint;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import biometric.NegativeButtonListener;

public abstract class PrecomputedTextApi {
	public static void noOp() {
	}

	public static BiometricPrompt.Builder newBiometricBuilder(Context context) {
		return new BiometricPrompt.Builder(context);
	}

	public static BiometricPrompt.CryptoObject newCryptoObject(Cipher cipher) {
		return new BiometricPrompt.CryptoObject(cipher);
	}

	public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
		return new PrecomputedText.Params.Builder(paint);
	}

	/**
	 * Same platform call as the String overload below; text, executor and listener go straight to
	 * the builder.
	 */
	public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence negativeButtonText, Executor executor, NegativeButtonListener listener) {
		builder.setNegativeButton(negativeButtonText, executor, listener);
	}

	public static void setNegativeButton(BiometricPrompt.Builder builder, String negativeButtonText, Executor executor, NegativeButtonListener listener) {
		builder.setNegativeButton(negativeButtonText, executor, listener);
	}

	/**
	 * Calls build and drops the resulting Params.
	 */
	public static void buildParams(PrecomputedText.Params.Builder builder) {
		builder.build();
	}
}
