/*
 * A composable that stacks a picture, a title and a subtitle in a column, centred horizontally and
 * vertically within the space the caller's modifier gives it.
 */
package fortuna.core.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A centred picture with a title and a subtitle, for a screen that has nothing to show.
 */
@Composable
fun ErrorContent(
    modifier: Modifier,
    painter: Painter,
    title: String,
    subtitle: String
) {
    // The padding is chained after the caller's modifier, so the 24dp sits inside any size or
    // background the caller has set.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the picture as decoration
        // and read only the two texts.
        Image(painter, contentDescription = null)
        // The title uses the h6 style with 16dp above it and the subtitle uses body2 with 8dp;
        // both are centred, so wrapped lines stay aligned.
        Text(title, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(subtitle, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
    }
}
