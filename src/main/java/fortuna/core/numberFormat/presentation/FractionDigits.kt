/*
 * An enum with one constant, TWO, whose count is 2.
 */
package fortuna.core.numberFormat.presentation

enum class FractionDigits(val count: Int) { TWO(2) }
