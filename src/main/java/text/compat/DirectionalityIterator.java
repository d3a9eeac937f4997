package text.compat;

/**
 * Walks a text by code point, reading the directionality of chars below 1792 from a table.
 */
final class DirectionalityIterator {
	static final byte[] directionalityCache = new byte[1792];
	final CharSequence text;
	final int length;
	int index;
	char lastChar;

	static {
		for (int i = 0; i < directionalityCache.length; i++) {
			directionalityCache[i] = Character.getDirectionality(i);
		}
	}

	DirectionalityIterator(CharSequence text) {
		this.text = text;
		this.length = text.length();
	}

	/**
	 * Steps back over one code point (a surrogate pair as one) and returns its directionality.
	 */
	byte previousDirectionality() {
		lastChar = text.charAt(index - 1);
		if (Character.isLowSurrogate(lastChar)) {
			int codePoint = Character.codePointBefore(text, index);
			index -= Character.charCount(codePoint);
			return Character.getDirectionality(codePoint);
		}
		index--;
		return lastChar < directionalityCache.length ? directionalityCache[lastChar] : Character.getDirectionality(lastChar);
	}
}
