package melnotro.timeouts

import androidx.compose.ui.graphics.Color

/** Per-brand colours of the bottom bar's active indicator, for the primary and the other theme. */
object AppTimeouts {
    fun defaultTimeout() = Color(0xFFFFD400)

    fun shortTimeout() = Color(0xFF1A1A1A)

    fun cpTimeout() = Color(0xFF2E7D32)

    fun hrDefaultTimeout() = Color(0xFFD32F2F)

    fun hrShortTimeout() = Color(0xFF1565C0)
}
