package melnotro.timeouts

import androidx.compose.ui.graphics.Color

/** Per-brand colours of the bottom bar's active indicator, for the primary and the other theme. */
object IndicatorColors {
    fun primary() = Color(0xFFFFD400)

    fun secondary() = Color(0xFF1A1A1A)

    fun cp() = Color(0xFF2E7D32)

    fun hrPrimary() = Color(0xFFD32F2F)

    fun hrSecondary() = Color(0xFF1565C0)
}
