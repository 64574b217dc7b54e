package melnotro.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours for Compose screens.
 */
object AppTheme {
    val colors = Colors(
        filterBackground = Color(0xFFEFEFF4),
        background = Color(0xFFF7F7F9)
    )

    class Colors(val filterBackground: Color, val background: Color)
}
