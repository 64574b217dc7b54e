/*
 * A ViewModel that keeps all its constructor arguments as public properties and has no behaviour
 * of its own. The classes below declare the argument types that are not imported, and
 * LiveOverviewViewModel, LiveStateViewModel and TopLiveEventsViewModel reuse many of them.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import melnotro.configuration.AppConfiguration
import org.koin.core.parameter.ParametersHolder

/**
 * Every argument is required; sport is the only plain String among them, so each instance is built
 * for one sport value given by the caller.
 */
class LiveEventsOverviewViewModel(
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
    val liveOddsRepository: LiveOddsRepository,
    val authRepository: AuthRepository,
    val profileRepository: ProfileRepository,
    val configRepository: ConfigRepository,
    val matchDetailRepository: MatchDetailRepository,
    val oddsStateMapper: OddsStateMapper,
    val formatter: OddsFormatter,
    val navigationRepository: NavigationRepository,
    val networkRepository: NetworkRepository,
    val oddsRepository: OddsRepository,
    val timeProvider: TimeProvider,
    val localizationRepository: LocalizationRepository,
    val matchStateRepository: MatchStateRepository,
    val lcCache: LcCache,
    val marketCache: MarketCache,
    val sessionCache: SessionCache,
    val sport: String,
) : ViewModel()

class SportsRepository

class OverviewRepository

class FavoriteRepository

class LiveMatchesRepository

class SaveIdsUseCase

class LiveSettingsRepository

class EventsRepository

class LiveEventsDataSource

class ChangeFavoriteUseCase

class LiveMatchUseCase

class LiveOddsRepository

class ProfileRepository

class ConfigRepository

/**
 * OddsStateMapper and OddsFormatter need a Koin ParametersHolder, so whoever builds them must pass
 * one, for example through parametersOf; the holder is only stored.
 */
class OddsStateMapper(val params: ParametersHolder)

class OddsFormatter(val params: ParametersHolder)

class NavigationRepository

class NetworkRepository

class LocalizationRepository

class LcCache

class MarketCache

class SessionCache
