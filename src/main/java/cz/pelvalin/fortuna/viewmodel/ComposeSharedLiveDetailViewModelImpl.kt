/*
 * Declares a ViewModel that takes twenty-six constructor arguments and keeps each one as a public
 * property, with no state or methods of its own. The empty classes below declare every argument
 * type except the imported AppConfiguration and BetslipRepository. These classes have no members,
 * so any instance of one is a valid argument. Other ViewModels in this package reuse several of
 * them, for example AuthRepository, OddsRepository and TimeProvider.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import fortuna.core.betslip.domain.BetslipRepository
import melnotro.configuration.AppConfiguration

/**
 * None of the arguments has a default, so every caller must supply all of them, and any change to
 * their order or types affects each place that constructs this class.
 */
class ComposeSharedLiveDetailViewModelImpl(
    val appConfiguration: AppConfiguration,
    val liveDetailInfoRepository: LiveDetailInfoRepository,
    val liveDetailTimelineRepository: LiveDetailTimelineRepository,
    val matchTimeRepository: MatchTimeRepository,
    val liveDetailEventsRepository: LiveDetailEventsRepository,
    val liveDetailTeamsRepository: LiveDetailTeamsRepository,
    val liveDetailRepository: LiveDetailRepository,
    val liveDetailStatsRepository: LiveDetailStatsRepository,
    val localeRepository: LocaleRepository,
    val matchDetailRepository: MatchDetailRepository,
    val createMatchDetailStatisticsUseCase: CreateMatchDetailStatisticsUseCase,
    val matchStateRepository: MatchStateRepository,
    val liveDetailIncidentsRepository: LiveDetailIncidentsRepository,
    val authRepository: AuthRepository,
    val matchDataRepository: MatchDataRepository,
    val matchSettingsRepository: MatchSettingsRepository,
    val oddsRepository: OddsRepository,
    val dispatchersProvider: DispatchersProvider,
    val analyticsTracker: AnalyticsTracker,
    val liveDetailPlayersRepository: LiveDetailPlayersRepository,
    val betslipRepository: BetslipRepository,
    val timeProvider: TimeProvider,
    val overviewMapper: OverviewMapper,
    val liveDetailTableRepository: LiveDetailTableRepository,
    val liveDetailMarketsRepository: LiveDetailMarketsRepository,
    val liveDetailFormRepository: LiveDetailFormRepository,
) : ViewModel()

/**
 * Each empty class has only the implicit no-argument constructor, so two ViewModels that use the
 * same type share state only if they are given the same instance.
 */
class LiveDetailInfoRepository

class LiveDetailTimelineRepository

class MatchTimeRepository

class LiveDetailEventsRepository

class LiveDetailTeamsRepository

class LiveDetailRepository

class LiveDetailStatsRepository

class LocaleRepository

class MatchDetailRepository

class CreateMatchDetailStatisticsUseCase

class MatchStateRepository

class LiveDetailIncidentsRepository

class AuthRepository

class MatchDataRepository

class MatchSettingsRepository

class OddsRepository

class DispatchersProvider

class AnalyticsTracker

class LiveDetailPlayersRepository

class TimeProvider

class OverviewMapper

class LiveDetailTableRepository

class LiveDetailMarketsRepository

class LiveDetailFormRepository
