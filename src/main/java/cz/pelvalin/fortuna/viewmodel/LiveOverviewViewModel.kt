/*
 * A ViewModel that stores its constructor arguments as public properties, with no logic. Most of
 * its types are the classes declared beside LiveEventsOverviewViewModel. MatchUpdatesUseCase,
 * declared below, is used only here.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import melnotro.configuration.AppConfiguration

class LiveOverviewViewModel(
    val sportsRepository: SportsRepository,
    val overviewRepository: OverviewRepository,
    val favoriteRepository: FavoriteRepository,
    val liveMatchesRepository: LiveMatchesRepository,
    val saveIdsUseCase: SaveIdsUseCase,
    val liveSettingsRepository: LiveSettingsRepository,
    val eventsRepository: EventsRepository,
    val liveEventsDataSource: LiveEventsDataSource,
    val changeFavoriteUseCase: ChangeFavoriteUseCase,
    val appConfiguration: AppConfiguration,
    val liveMatchUseCase: LiveMatchUseCase,
    val matchUpdatesUseCase: MatchUpdatesUseCase,
    val liveOddsRepository: LiveOddsRepository,
    val localizationRepository: LocalizationRepository,
) : ViewModel()

class MatchUpdatesUseCase
