/*
 * Immutable record that pairs formatted amounts with an over-budget flag and a progress value.
 */
package app.dashboard

data class MonthlySummary(val current: String, val planned: String, val difference: String, val isOverBudget: Boolean, val progress: Double)
