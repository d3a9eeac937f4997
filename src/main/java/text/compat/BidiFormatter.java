/*
 * Wraps text so it keeps its own direction inside a left-to-right or right-to-left context.
 * unicodeWrap asks the DirectionHeuristics callbacks for the text's direction. When that differs
 * from the context, it encloses the text in an embedding pair. It adds direction marks before and
 * after when the text's first or last strong character could join the context. getEntryDirection
 * and getExitDirection find those edge directions: -1 for left-to-right, 1 for right-to-left and 0
 * when undetermined.
 */
package text.compat;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
	public static final String LRM;
	public static final String RLM;
	public static final BidiFormatter DEFAULT_LTR;
	public static final BidiFormatter DEFAULT_RTL;
	/**
	 * Direction of the surrounding text; decides which marks unicodeWrap adds and whether it
	 * embeds the string.
	 */
	public final boolean isRtlContext;

	static {
		DirectionHeuristicCallback defaultHeuristic = DirectionHeuristics.DEFAULT;
		LRM = Character.toString('\u200e');
		RLM = Character.toString('\u200f');
		DEFAULT_LTR = new BidiFormatter(false);
		DEFAULT_RTL = new BidiFormatter(true);
	}

	public BidiFormatter(boolean isRtlContext) {
		DirectionHeuristicCallback ltr = DirectionHeuristics.LTR;
		this.isRtlContext = isRtlContext;
	}

	public static int getEntryDirection(CharSequence str) {
		DirectionalityIterator iterator = new DirectionalityIterator(str);
		byte directionality;
		iterator.index = 0;
		int firstNonEmptyLevel = 0;
		int embeddingDirection = 0;
		int embeddingLevel = 0;

		// Scans forward until the first strong character outside any embedding is found.
		while (iterator.index < iterator.length && firstNonEmptyLevel == 0) {
			// A high surrogate is read with its pair as one code point, and the index skips both
			// chars.
			if (Character.isHighSurrogate(iterator.lastChar = iterator.text.charAt(iterator.index))) {
				int codePoint = Character.codePointAt(iterator.text, iterator.index);
				iterator.index += Character.charCount(codePoint);
				directionality = Character.getDirectionality(codePoint);
			} else {
				++iterator.index;
				char current = iterator.lastChar;
				if (current < 1792) {
					directionality = DirectionalityIterator.directionalityCache[current];
				} else {
					directionality = Character.getDirectionality(current);
				}
			}

			if (directionality != 0) {
				if (directionality != 1 && directionality != 2) {
					if (directionality == 9) {
						continue;
					}

					// 14 and 15 open a left-to-right embedding or override, 16 and 17 open a
					// right-to-left one, and 18 closes one level.
					switch (directionality) {
						case 14:
						case 15:
							++embeddingLevel;
							embeddingDirection = -1;
							continue;
						case 16:
						case 17:
							++embeddingLevel;
							embeddingDirection = 1;
							continue;
						case 18:
							--embeddingLevel;
							embeddingDirection = 0;
							continue;
						default:
							break;
					}
				} else if (embeddingLevel == 0) {
					return 1;
				}
			} else if (embeddingLevel == 0) {
				return -1;
			}

			// Any other char, or a strong one inside an embedding, records the current level, and
			// a level above zero ends the loop. Example: for RLE, '(' and 'a', RLE raises the
			// level to 1 and '(' records level 1. The stored direction 1 is then returned without
			// reading 'a'.
			firstNonEmptyLevel = embeddingLevel;
		}

		if (firstNonEmptyLevel == 0) {
			return 0;
		} else if (embeddingDirection != 0) {
			return embeddingDirection;
		} else {
			// Walks back to find the embedding that opened the first non-empty level.
			while (iterator.index > 0) {
				switch (iterator.previousDirectionality()) {
					case 14:
					case 15:
						if (firstNonEmptyLevel == embeddingLevel) {
							return -1;
						}
						break;
					case 16:
					case 17:
						if (firstNonEmptyLevel == embeddingLevel) {
							return 1;
						}
						break;
					case 18:
						++embeddingLevel;
						continue;
					default:
						continue;
				}

				--embeddingLevel;
			}

			return 0;
		}
	}

	/**
	 * Scans backwards: a strong character at level zero decides, or else the embedding control
	 * that opened the last non-empty level. Example: for 'a', RLE, 'b', PDF the scan meets PDF
	 * (level 1) and records level 1 at 'b'. It then matches RLE at that level and returns 1.
	 */
	public static int getExitDirection(CharSequence str) {
		DirectionalityIterator iterator = new DirectionalityIterator(str);
		iterator.index = iterator.length;
		int embeddingLevel = 0;

		// Scans backwards; the last non-empty level is taken from the current level on each restart.
		restart:
		while (true) {
			int lastNonEmptyLevel = embeddingLevel;
			while (iterator.index > 0) {
				byte directionality = iterator.previousDirectionality();
				if (directionality != 0) {
					if (directionality != 1 && directionality != 2) {
						if (directionality != 9) {
							switch (directionality) {
								case 14:
								case 15:
									if (lastNonEmptyLevel == embeddingLevel) {
										return -1;
									}
									break;
								case 16:
								case 17:
									if (lastNonEmptyLevel == embeddingLevel) {
										return 1;
									}
									break;
								case 18:
									++embeddingLevel;
									continue;
								default:
									if (lastNonEmptyLevel == 0) {
										continue restart;
									}
									continue;
							}

							--embeddingLevel;
						}
						continue;
					}

					if (embeddingLevel != 0) {
						if (lastNonEmptyLevel == 0) {
							continue restart;
						}
						continue;
					}

					return 1;
				}

				if (embeddingLevel == 0) {
					return -1;
				}

				if (lastNonEmptyLevel == 0) {
					continue restart;
				}
			}

			return 0;
		}
	}

	/**
	 * Returns null for null input. If the default heuristic calls a string right-to-left in a
	 * left-to-right context, the string is enclosed in RLE and PDF; the marks at each end are
	 * chosen separately below.
	 */
	public final SpannableStringBuilder unicodeWrap(CharSequence str) {
		DirectionHeuristicCallback defaultHeuristic = DirectionHeuristics.DEFAULT;
		if (str == null) {
			return null;
		} else {
			boolean isRtl = defaultHeuristic.isRtlText(str.length(), str);
			SpannableStringBuilder result = new SpannableStringBuilder();
			DirectionHeuristicCallback heuristic;
			if (isRtl) {
				heuristic = DirectionHeuristics.RTL;
			} else {
				heuristic = DirectionHeuristics.LTR;
			}

			boolean textIsRtl = heuristic.isRtlText(str.length(), str);
			String endMark = "\u200f";
			String startMark;
			// In a left-to-right context LRM is added when the text or its entry direction is
			// right-to-left. In a right-to-left context RLM is added when the text or its entry
			// direction is left-to-right.
			if (!isRtlContext && (textIsRtl || getEntryDirection(str) == 1)) {
				startMark = "\u200e";
			} else if (isRtlContext && (!textIsRtl || getEntryDirection(str) == -1)) {
				startMark = "\u200f";
			} else {
				startMark = "";
			}

			result.append(startMark);
			if (isRtl != isRtlContext) {
				char embedding;
				if (isRtl) {
					embedding = '\u202b';
				} else {
					embedding = '\u202a';
				}

				result.append(embedding);
				result.append(str);
				result.append('\u202c');
			} else {
				result.append(str);
			}

			if (isRtl) {
				heuristic = DirectionHeuristics.RTL;
			} else {
				heuristic = DirectionHeuristics.LTR;
			}

			textIsRtl = heuristic.isRtlText(str.length(), str);
			// Same rule at the end, using the exit direction. In a right-to-left context the
			// preset RLM stays unless the text is right-to-left and its exit is not left-to-right.
			if (!isRtlContext && (textIsRtl || getExitDirection(str) == 1)) {
				endMark = "\u200e";
			} else if (!isRtlContext || textIsRtl && getExitDirection(str) != -1) {
				endMark = "";
			}

			result.append(endMark);
			return result;
		}
	}
}
