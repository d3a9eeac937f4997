package text.compat;

/**
 * LTR and RTL always answer their direction; DEFAULT follows the first strong character and falls
 * back to left-to-right.
 */
public final class DirectionHeuristics {
	public static final DirectionHeuristicCallback LTR = new DirectionHeuristicCallback((DirectionAlgorithm) null, false);
	public static final DirectionHeuristicCallback RTL = new DirectionHeuristicCallback((DirectionAlgorithm) null, true);
	public static final DirectionHeuristicCallback DEFAULT = new DirectionHeuristicCallback(DirectionAlgorithm.FIRST_STRONG, false);

	private DirectionHeuristics() {
	}
}
