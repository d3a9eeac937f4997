/*
 * Value object describing how text is laid out: a paint, a direction heuristic, a break strategy
 * and a hyphenation frequency. It is made either from these values or from a platform
 * PrecomputedText.Params. equals, hashCode and toString read the paint's individual text settings
 * rather than the paint object, so two separate paints with matching settings compare equal.
 */
package text.compat;

import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextCompatParams {
	public final int breakStrategy;
	public final int hyphenationFrequency;
	public final TextDirectionHeuristic textDirection;
	public final TextPaint textPaint;

	/**
	 * On API 29 and above, the same values first go through a platform Params builder that is
	 * built and discarded. Below 29 the fields are only stored.
	 */
	public TextCompatParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
		if (Build.VERSION.SDK_INT >= 29) {
			PrecomputedTextApi.buildParams(PrecomputedTextApi.newParamsBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
		}

		this.textPaint = textPaint;
		this.textDirection = textDirectionHeuristic;
		this.breakStrategy = breakStrategy;
		this.hyphenationFrequency = hyphenationFrequency;
	}

	/**
	 * Reads all four values from an existing platform Params.
	 */
	public TextCompatParams(PrecomputedText.Params params) {
		this.textPaint = params.getTextPaint();
		this.textDirection = params.getTextDirection();
		this.breakStrategy = params.getBreakStrategy();
		this.hyphenationFrequency = params.getHyphenationFrequency();
	}

	/**
	 * Equal when break strategy, hyphenation frequency, and the paint's size, scale, skew, letter
	 * spacing, feature settings, flags, elegant text height, locales and typeface all match, and
	 * the direction heuristic is the same instance.
	 */
	public final boolean equals(Object obj) {
		// Checks run in order: the same instance is equal at once, then the type, then the two
		// ints, then each paint setting; the first mismatch returns false.
		if (obj != this) {
			if (!(obj instanceof TextCompatParams)) {
				return false;
			}

			TextCompatParams other = (TextCompatParams) obj;
			int otherBreakStrategy = other.breakStrategy;
			if (this.breakStrategy != otherBreakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) {
				return false;
			}

			TextPaint paint = this.textPaint;
			if (paint.getTextSize() == other.textPaint.getTextSize()) {
				if (paint.getTextScaleX() == other.textPaint.getTextScaleX()) {
					if (paint.getTextSkewX() == other.textPaint.getTextSkewX()) {
						if (paint.getLetterSpacing() == other.textPaint.getLetterSpacing()) {
							if (TextUtils.equals(paint.getFontFeatureSettings(), other.textPaint.getFontFeatureSettings())) {
								if (paint.getFlags() == other.textPaint.getFlags() && paint.isElegantTextHeight() == other.textPaint.isElegantTextHeight()) {
									LocaleList locales = paint.getTextLocales();
									LocaleList otherLocales = other.textPaint.getTextLocales();
									if (locales.equals(otherLocales)) {
										Typeface typeface = paint.getTypeface();
										boolean sameTypeface;
										// Typefaces match when both are null or when equals holds;
										// a null on only one side fails.
										if (typeface == null) {
											if (other.textPaint.getTypeface() == null) {
												sameTypeface = true;
											} else {
												sameTypeface = false;
											}
										} else {
											sameTypeface = typeface.equals(other.textPaint.getTypeface());
										}

										if (sameTypeface) {
											return this.textDirection == other.textDirection;
										}
									}
								}
							}
						}
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Combines paint size, scale, skew, letter spacing, flags, locales, typeface and elegant
	 * height with the direction heuristic, break strategy and hyphenation frequency through
	 * Objects.hash. Font feature settings are left out of the hash.
	 */
	public final int hashCode() {
		TextPaint paint = this.textPaint;
		LocaleList locales = paint.getTextLocales();
		Typeface typeface = paint.getTypeface();
		float textSize = paint.getTextSize();
		float textScaleX = paint.getTextScaleX();
		float textSkewX = paint.getTextSkewX();
		float letterSpacing = paint.getLetterSpacing();
		int flags = paint.getFlags();
		Boolean elegantTextHeight = paint.isElegantTextHeight();
		Integer boxedBreakStrategy = this.breakStrategy;
		Integer boxedHyphenationFrequency = this.hyphenationFrequency;
		return Objects.hash(textSize, textScaleX, textSkewX, letterSpacing, flags, locales, typeface, elegantTextHeight, this.textDirection, boxedBreakStrategy, boxedHyphenationFrequency);
	}

	/**
	 * Produces one line of the form {textSize=..., textScaleX=..., ...}, ending with breakStrategy
	 * and hyphenationFrequency. It prints font variation settings, which equals and hashCode do
	 * not read. It omits font feature settings and flags, which equals compares.
	 */
	public final String toString() {
		StringBuilder result = new StringBuilder();
		result.append("{");
		StringBuilder textSize = new StringBuilder("textSize=");
		TextPaint paint = this.textPaint;
		textSize.append(paint.getTextSize());
		result.append(textSize.toString());
		StringBuilder textScaleX = new StringBuilder(", textScaleX=");
		textScaleX.append(paint.getTextScaleX());
		result.append(textScaleX.toString());
		StringBuilder textSkewX = new StringBuilder(", textSkewX=");
		textSkewX.append(paint.getTextSkewX());
		result.append(textSkewX.toString());
		StringBuilder letterSpacing = new StringBuilder(", letterSpacing=");
		letterSpacing.append(paint.getLetterSpacing());
		result.append(letterSpacing.toString());
		StringBuilder elegantTextHeight = new StringBuilder(", elegantTextHeight=");
		elegantTextHeight.append(paint.isElegantTextHeight());
		result.append(elegantTextHeight.toString());
		StringBuilder textLocale = new StringBuilder(", textLocale=");
		textLocale.append(paint.getTextLocales());
		result.append(textLocale.toString());

		StringBuilder typeface = new StringBuilder(", typeface=");
		typeface.append(paint.getTypeface());
		result.append(typeface.toString());
		StringBuilder variationSettings = new StringBuilder(", variationSettings=");
		variationSettings.append(paint.getFontVariationSettings());
		result.append(variationSettings.toString());

		StringBuilder textDir = new StringBuilder(", textDir=");
		textDir.append(this.textDirection);
		result.append(textDir.toString());
		StringBuilder breakStrategyText = new StringBuilder(", breakStrategy=");
		breakStrategyText.append(this.breakStrategy);
		result.append(breakStrategyText.toString());
		StringBuilder hyphenationText = new StringBuilder(", hyphenationFrequency=");
		hyphenationText.append(this.hyphenationFrequency);
		result.append(hyphenationText.toString());
		result.append("}");
		return result.toString();
	}
}
