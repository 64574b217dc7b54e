/*
 * Shows a sport's prematch leagues as a filter row above a scrolling list of sections, using a
 * view model that Koin builds from the screen arguments. The filters, data, selected filter and
 * loading state flow from the view model into the UI. Filter choice, pull-to-refresh and league
 * clicks go back to view model methods. A click on an item inside a league can start an activity,
 * and any result other than a cancel is reported back. When there are no sections, an empty-state
 * message takes the list's place.
 */
package fortuna.feature.prematch.ui

import android.app.Activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import fortuna.core.compose.ui.ErrorContent
import fortuna.core.compose.ui.PullRefresh
import fortuna.core.localisation.domain.StringKey
import fortuna.core.test.TestingTagsEnum
import fortuna.feature.prematch.presentation.PrematchLeaguesViewModel

import melnotro.localisation.StringProvider
import melnotro.resources.Drawables
import melnotro.theme.AppTheme

import org.koin.androidx.compose.get
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Lists the prematch leagues of a sport with filters and pull-to-refresh.
 */
@Composable
fun PrematchLeagues(
    sportId: String,
    filterId: String? = null,
    sportIcon: Int? = null,
    sportName: String? = null
) {
    // The parameter lambda is remembered per argument set, so it is rebuilt only when one of the
    // four arguments changes; values are passed by position in the order filterId, sportId,
    // sportIcon, sportName.
    val viewModel = getViewModel<PrematchLeaguesViewModel>(
        parameters = remember(filterId, sportId, sportIcon, sportName) {
            { parametersOf(filterId, sportId, sportIcon, sportName) }
        }
    )
    // Starts as an empty list, so the filter row is empty until the first emission; unlike the
    // delegated values below, it is read through .value.
    val filters = viewModel.filters.collectAsState(initial = emptyList())
    val data by viewModel.data.collectAsState()
    val selectedFilter by viewModel.selectedFilter.collectAsState()
    val dataLoading by viewModel.loading.collectAsState()
    // Any result code except RESULT_CANCELED, including custom codes, triggers onActivityResult;
    // the returned Intent is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_CANCELED) {
            viewModel.onActivityResult()
        }
    }
    val strings = get<StringProvider>()

    PullRefresh(dataLoading, viewModel::refresh) {
        Column {
            // Filters
            PrematchFilters(
                filters.value,
                selectedFilter,
                viewModel::onFilterSelected,
                AppTheme.colors.filterBackground
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.background)
                    .testTag(TestingTagsEnum.PrematchLeague.text),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 42.dp
                )
            ) {
                // Both null data and null sections become an empty list, so either case shows the
                // empty state.
                val eventGroups = data?.sections.orEmpty()

                if (eventGroups.isNotEmpty()) {
                    // Each section is one lazy item holding its header and all its league cards,
                    // so the cards inside a section are composed together.
                    items(eventGroups) { section ->
                        PrematchSectionHeader(section.title, section.flagId)

                        val leagues = section.leagues
                        // The first and last flags come from the index; a section with a single
                        // league sets both to true.
                        leagues.forEachIndexed { index, league ->
                            PrematchSportCard(
                                league,
                                index == 0,
                                index == leagues.size - 1,
                                { id ->
                                    viewModel.onLeagueItemClick(id, league.leagueId, launcher)
                                },
                                {
                                    // This callback handles a click on the league itself, while
                                    // the one above passes an item id together with the league id
                                    // and the launcher.
                                    viewModel.onLeagueClick(league)
                                }
                            )
                        }
                    }
                } else {
                    item {
                        // fillParentMaxSize makes the empty message fill the list's visible area
                        // rather than only its own content.
                        ErrorContent(
                            Modifier.fillParentMaxSize(),
                            painterResource(Drawables.EMPTY_LIST),
                            strings.getString(StringKey.PREMATCH_EMPTY_TITLE),
                            strings.getString(StringKey.PREMATCH_EMPTY_SUBTITLE)
                        )
                    }
                }
            }
        }
    }
}
