/*
 * Renders one league as a surface with a bold, clickable name row followed by a clickable row per
 * event, each event row preceded by a divider. The caller passes isFirst and isLast so that
 * stacked cards read as one continuous block.
 */
package fortuna.feature.prematch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import fortuna.feature.prematch.presentation.PrematchLeague

/**
 * A league's card: its name ([onClick]) above its events ([onItemClick] with the event's id).
 * Cards of a section join up: only the first has rounded top corners, only the last rounded
 * bottom corners.
 */
@Composable
fun PrematchSportCard(
    league: PrematchLeague,
    isFirst: Boolean,
    isLast: Boolean,
    onItemClick: (String) -> Unit,
    onClick: () -> Unit
) {
    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart. Example with three cards:
    // the first gets 8, 8, 0, 0, the middle gets 0 on all corners and the last gets 0, 0, 8, 8. A
    // lone card with both flags set is rounded on all four corners.
    val top = if (isFirst) 8.dp else 0.dp
    val bottom = if (isLast) 8.dp else 0.dp
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(top, top, bottom, bottom)
    ) {
        Column {
            Text(
                league.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(12.dp),
                fontWeight = FontWeight.Bold
            )
            // A league with no events shows only its name row and no divider. Each event row
            // reports its own event id, while the name row calls onClick with no argument.
            league.events.forEach { event ->
                Divider()
                Text(
                    event.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(event.id) }
                        .padding(12.dp),
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
