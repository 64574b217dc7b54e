/*
 * Formats an amount with exactly the requested number of fraction digits using the default
 * locale's number format. The currency symbol is appended after a space only when asked for and a
 * currency is given.
 */
package melnotro.currency

import fortuna.core.numberFormat.presentation.FractionDigits
import java.text.NumberFormat
import java.util.Currency

class CurrencyFormatter {
    fun format(
        value: Double,
        currency: Currency?,
        fractionDigits: FractionDigits,
        withSymbol: Boolean,
    ): String {
        // For example, 1234.5 with two digits gives 1,234.50 in an English locale.
        val number =
            NumberFormat.getNumberInstance().apply {
                minimumFractionDigits = fractionDigits.count
                maximumFractionDigits = fractionDigits.count
            }.format(value)
        return if (withSymbol && currency != null) "$number ${currency.symbol}" else number
    }
}
