/*
 * Wraps content in a Box that detects a pull-down gesture and draws the refresh indicator.
 */
package fortuna.core.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Pull-to-refresh around [content]: pulling down calls [onRefresh], and the indicator shows while
 * [loading].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefresh(
    loading: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // The state keeps the latest onRefresh and loading on each recomposition, so the caller must
    // set loading back to false to hide the indicator.
    val state = rememberPullRefreshState(loading, onRefresh)
    Box(Modifier.pullRefresh(state)) {
        content()
        // Because it is drawn after content, the indicator appears on top, at the top centre.
        PullRefreshIndicator(loading, state, Modifier.align(Alignment.TopCenter))
    }
}
