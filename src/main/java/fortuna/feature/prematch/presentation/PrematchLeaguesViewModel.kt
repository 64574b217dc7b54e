package fortuna.feature.prematch.presentation

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.pelvalin.fortuna.activities.MultiNavigationActivity
import fortuna.feature.prematch.data.PrematchServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class PrematchFilter(val id: String, val name: String)

data class PrematchData(val sections: List<PrematchSection>)

data class PrematchSection(val title: String, val flagId: String, val leagues: List<PrematchLeague>)

data class PrematchLeague(val leagueId: String, val name: String, val events: List<PrematchEvent>)

data class PrematchEvent(val id: String, val name: String)

/**
 * Loads the filters of a sport and its league sections for the selected filter. [filterId] is
 * the filter selected first (null: the sport's first filter); a league id as filter selects that
 * league. [sportIcon] and [sportName] are taken as the screen passes them and not used here.
 */
class PrematchLeaguesViewModel(
    filterId: String?,
    private val sportId: String,
    sportIcon: Int?,
    sportName: String?,
    private val server: PrematchServer,
    private val app: Application,
) : ViewModel() {
    private val _filters = MutableStateFlow<List<PrematchFilter>>(emptyList())
    val filters: Flow<List<PrematchFilter>> = _filters

    private val _data = MutableStateFlow<PrematchData?>(null)
    val data: StateFlow<PrematchData?> = _data

    private val _selectedFilter = MutableStateFlow(filterId)
    val selectedFilter: StateFlow<String?> = _selectedFilter

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val leagueClicks = Channel<PrematchLeague>(Channel.BUFFERED)

    /**
     * The leagues clicked on this screen, for the fragment to push onto the tab's stack.
     */
    val leagueClick: Flow<PrematchLeague> = leagueClicks.receiveAsFlow()

    private var loadJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        _loading.value = true
        loadJob = viewModelScope.launch {
            val filters = withContext(Dispatchers.IO) { server.filters(sportId) }
            val filterId = _selectedFilter.value ?: filters.firstOrNull()?.id
            val sections = withContext(Dispatchers.IO) { server.sections(sportId, filterId) }
            _filters.value = filters
            _selectedFilter.value = filterId
            _data.value = PrematchData(sections)
            _loading.value = false
        }
    }

    /**
     * Cancels a running load, e.g. when the tab is hidden.
     */
    fun stopLoading() {
        loadJob?.cancel()
        _loading.value = false
    }

    /**
     * Loads again if the last load was stopped, so that the list follows the selected filter when
     * the tab shows again.
     */
    fun resumeLoading() {
        if (loadJob?.isCancelled == true) refresh()
    }

    fun onActivityResult() {
        refresh()
    }

    fun onFilterSelected(filterId: String) {
        _selectedFilter.value = filterId
        refresh()
    }

    /**
     * Opens the item's league through the app's prematch deep link.
     */
    fun onLeagueItemClick(id: String, leagueId: String, launcher: ActivityResultLauncher<Intent>) {
        val deepLink = Uri.parse("ro.casa.android://prematch?sportId=$sportId&filterId=$leagueId")
        launcher.launch(MultiNavigationActivity.createIntent(app, deepLink, null))
    }

    fun onLeagueClick(league: PrematchLeague) {
        leagueClicks.trySend(league)
    }
}
