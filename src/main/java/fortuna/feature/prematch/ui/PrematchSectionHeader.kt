/*
 * Shows a section title preceded by its flag id as bold caption text, with 16 dp of space above
 * and 8 dp below.
 */
package fortuna.feature.prematch.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A section's title after its flag, shown as its country code.
 */
@Composable
fun PrematchSectionHeader(
    title: String,
    flagId: String
) {
    Row(Modifier.padding(top = 16.dp, bottom = 8.dp)) {
        // The flag is drawn as the raw flagId text, not an image. An empty id leaves only the 8 dp
        // gap before the title.
        Text(flagId, Modifier.padding(end = 8.dp), style = MaterialTheme.typography.caption, fontWeight = FontWeight.Bold)
        Text(title, style = MaterialTheme.typography.subtitle2)
    }
}
