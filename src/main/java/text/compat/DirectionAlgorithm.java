package text.compat;

/**
 * The text direction algorithm a DirectionHeuristicCallback runs; the first-strong one is the only
 * one kept.
 */
public enum DirectionAlgorithm {
	FIRST_STRONG
}
