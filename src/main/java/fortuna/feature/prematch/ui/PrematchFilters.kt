/*
 * Draws the prematch filters as a horizontally scrolling strip of rounded chips and reports taps
 * by filter id. The caller owns the selection. Each chip compares its filter's id with selected
 * and passes its own id to onSelected. The highlight moves only when the caller recomposes with a
 * new selected value.
 */
package fortuna.feature.prematch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fortuna.feature.prematch.presentation.PrematchFilter

/**
 * The filters as a row of chips; the chip of [selected] (a filter id) is marked as selected.
 */
@Composable
fun PrematchFilters(
    filters: List<PrematchFilter>,
    selected: String?,
    onSelected: (String) -> Unit,
    backgroundColor: Color
) {
    // The scroll state is remembered here, so the strip keeps its offset across recompositions.
    // Padding comes after horizontalScroll, so it pads the scrolled content rather than the
    // viewport.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips follow list order, 8 dp apart. An empty list leaves only the background strip with
        // its padding.
        filters.forEach { filter ->
            val isSelected = filter.id == selected
            // A null selected matches no id, so no chip is highlighted, and two filters sharing an
            // id would both show as selected. clip comes before background and selectable, so the
            // colour and the touch feedback follow the 16 dp rounded shape. Tapping an already
            // selected chip still calls onSelected with its id.
            Text(
                filter.name,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.surface)
                    .selectable(isSelected) { onSelected(filter.id) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
            )
        }
    }
}
