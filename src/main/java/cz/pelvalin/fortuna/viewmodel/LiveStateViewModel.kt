/*
 * A ViewModel that only stores its constructor arguments as public properties. It shares most
 * types with the other live ViewModels. It takes SaveFavoriteMatchIdsUseCase, declared below,
 * where those take SaveIdsUseCase.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import melnotro.configuration.AppConfiguration

class LiveStateViewModel(
    val sportsRepository: SportsRepository,
    val liveEventsDataSource: LiveEventsDataSource,
    val eventsRepository: EventsRepository,
    val overviewRepository: OverviewRepository,
    val favoriteRepository: FavoriteRepository,
    val appConfiguration: AppConfiguration,
    val liveMatchUseCase: LiveMatchUseCase,
    val changeFavoriteUseCase: ChangeFavoriteUseCase,
    val saveFavoriteMatchIdsUseCase: SaveFavoriteMatchIdsUseCase,
    val liveMatchesRepository: LiveMatchesRepository,
    val liveSettingsRepository: LiveSettingsRepository,
    val liveOddsRepository: LiveOddsRepository,
    val localizationRepository: LocalizationRepository,
) : ViewModel()

class SaveFavoriteMatchIdsUseCase
