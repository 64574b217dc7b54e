/*
 * A ViewModel that stores its constructor arguments as public properties and has no behaviour.
 * Most of its types are the classes declared beside LiveEventsOverviewViewModel. Of the three
 * declared below, MarketsRepository is also imported by PrematchDetailViewModelImpl.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import melnotro.configuration.AppConfiguration

/**
 * Unlike LiveEventsOverviewViewModel, it takes no sport String.
 */
class TopLiveEventsViewModel(
    val sportsRepository: SportsRepository,
    val liveScoreRepository: LiveScoreRepository,
    val bettingSettingsRepository: BettingSettingsRepository,
    val liveMatchesRepository: LiveMatchesRepository,
    val saveIdsUseCase: SaveIdsUseCase,
    val liveSettingsRepository: LiveSettingsRepository,
    val eventsRepository: EventsRepository,
    val liveEventsDataSource: LiveEventsDataSource,
    val changeFavoriteUseCase: ChangeFavoriteUseCase,
    val appConfiguration: AppConfiguration,
    val liveMatchUseCase: LiveMatchUseCase,
    val marketsRepository: MarketsRepository,
    val authRepository: AuthRepository,
    val profileRepository: ProfileRepository,
    val timeProvider: TimeProvider,
    val configRepository: ConfigRepository,
    val networkRepository: NetworkRepository,
    val matchDetailRepository: MatchDetailRepository,
    val oddsStateMapper: OddsStateMapper,
    val formatter: OddsFormatter,
    val oddsRepository: OddsRepository,
    val navigationRepository: NavigationRepository,
    val localizationRepository: LocalizationRepository,
    val matchStateRepository: MatchStateRepository,
    val lcCache: LcCache,
    val marketCache: MarketCache,
    val sessionCache: SessionCache,
) : ViewModel()

class LiveScoreRepository

class BettingSettingsRepository

/**
 * Unlike the other empty classes, MarketsRepository needs an eventId when it is built; it only
 * stores that id.
 */
class MarketsRepository(val eventId: String)
