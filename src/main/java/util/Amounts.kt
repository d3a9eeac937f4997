/*
 * Uses US separators whatever the device locale, fixed two decimals, then a euro suffix.
 */
package util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Amounts {
    /** 1234.5 → "1,234.50 €". */
    @JvmStatic
    fun format(amount: Double): String =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(amount) + " €"
}
