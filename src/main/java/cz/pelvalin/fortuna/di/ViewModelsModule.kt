/*
 * Adds to Koin the fifteen view models, the no-argument objects they resolve and a few factories,
 * all loaded together with appModule and prematchModule through appModules. Each viewModel entry
 * passes its definition function the resolving scope and the caller's parameters, so the
 * definition can get its own dependencies. Each single takes no constructor arguments and is
 * shared by whatever gets it. Each factory builds a fresh object per request from the caller's
 * parameters. The named flags read AppConfiguration on each request, while the betslip loop runs
 * once, when this module value is built.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.fragments.prematch.RefreshStakeSplitDataUseCase
import cz.pelvalin.fortuna.fragments.prematch.StakeRepository
import cz.pelvalin.fortuna.fragments.prematch.StakeSplitCalculator
import cz.pelvalin.fortuna.fragments.prematch.StakeSplitDataRepository
import cz.pelvalin.fortuna.fragments.prematch.StakeSplitFormatter
import cz.pelvalin.fortuna.fragments.prematch.StakeSplitSettings
import cz.pelvalin.fortuna.viewmodel.AnalyticsTracker
import cz.pelvalin.fortuna.viewmodel.AuthRepository
import cz.pelvalin.fortuna.viewmodel.BettingRepository
import cz.pelvalin.fortuna.viewmodel.BettingSettingsRepository
import cz.pelvalin.fortuna.viewmodel.BiometricPrompt
import cz.pelvalin.fortuna.viewmodel.BiometricRepository
import cz.pelvalin.fortuna.viewmodel.ChangeFavoriteUseCase
import cz.pelvalin.fortuna.viewmodel.ClientService
import cz.pelvalin.fortuna.viewmodel.ConfigRepository
import cz.pelvalin.fortuna.viewmodel.CreateMatchDetailStatisticsUseCase
import cz.pelvalin.fortuna.viewmodel.DataRepository
import cz.pelvalin.fortuna.viewmodel.DispatchersProvider
import cz.pelvalin.fortuna.viewmodel.EndpointRepository
import cz.pelvalin.fortuna.viewmodel.EndpointSettingsRepository
import cz.pelvalin.fortuna.viewmodel.EndpointStorage
import cz.pelvalin.fortuna.viewmodel.EndpointViewModel
import cz.pelvalin.fortuna.viewmodel.EventsRepository
import cz.pelvalin.fortuna.viewmodel.FavoriteRepository
import cz.pelvalin.fortuna.viewmodel.LcCache
import cz.pelvalin.fortuna.viewmodel.LiveDetailEventsRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailFormRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailIncidentsRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailInfoRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailMarketsRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailPlayersRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailStatsRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailTableRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailTeamsRepository
import cz.pelvalin.fortuna.viewmodel.LiveDetailTimelineRepository
import cz.pelvalin.fortuna.viewmodel.LiveEventsDataSource
import cz.pelvalin.fortuna.viewmodel.LiveMatchUseCase
import cz.pelvalin.fortuna.viewmodel.LiveMatchesRepository
import cz.pelvalin.fortuna.viewmodel.LiveOddsRepository
import cz.pelvalin.fortuna.viewmodel.LiveScoreRepository
import cz.pelvalin.fortuna.viewmodel.LiveSettingsRepository
import cz.pelvalin.fortuna.viewmodel.LoadPrematchOverviewUseCase
import cz.pelvalin.fortuna.viewmodel.LocaleRepository
import cz.pelvalin.fortuna.viewmodel.LocalizationRepository
import cz.pelvalin.fortuna.viewmodel.LoginSettingsRepository
import cz.pelvalin.fortuna.viewmodel.LoginViewModel
import cz.pelvalin.fortuna.viewmodel.MarketCache
import cz.pelvalin.fortuna.viewmodel.MarketsRepository
import cz.pelvalin.fortuna.viewmodel.MatchDataRepository
import cz.pelvalin.fortuna.viewmodel.MatchDetailRepository
import cz.pelvalin.fortuna.viewmodel.MatchSettingsRepository
import cz.pelvalin.fortuna.viewmodel.MatchStateRepository
import cz.pelvalin.fortuna.viewmodel.MatchTimeRepository
import cz.pelvalin.fortuna.viewmodel.MatchUpdatesUseCase
import cz.pelvalin.fortuna.viewmodel.NavigationRepository
import cz.pelvalin.fortuna.viewmodel.NetworkRepository
import cz.pelvalin.fortuna.viewmodel.OddsFormatter
import cz.pelvalin.fortuna.viewmodel.OddsRepository
import cz.pelvalin.fortuna.viewmodel.OddsStateMapper
import cz.pelvalin.fortuna.viewmodel.OddsStateUseCase
import cz.pelvalin.fortuna.viewmodel.OverviewMapper
import cz.pelvalin.fortuna.viewmodel.OverviewRepository
import cz.pelvalin.fortuna.viewmodel.PrematchCache
import cz.pelvalin.fortuna.viewmodel.PrematchStatsRepository
import cz.pelvalin.fortuna.viewmodel.ProfileRepository
import cz.pelvalin.fortuna.viewmodel.ResourcesRepository
import cz.pelvalin.fortuna.viewmodel.SaveFavoriteMatchIdsUseCase
import cz.pelvalin.fortuna.viewmodel.SaveIdsUseCase
import cz.pelvalin.fortuna.viewmodel.SessionCache
import cz.pelvalin.fortuna.viewmodel.SessionRepository
import cz.pelvalin.fortuna.viewmodel.SportsRepository
import cz.pelvalin.fortuna.viewmodel.TermsRepository
import cz.pelvalin.fortuna.viewmodel.TermsSettingsRepository
import cz.pelvalin.fortuna.viewmodel.ThemeRepository
import cz.pelvalin.fortuna.viewmodel.TicketStatusRepository
import cz.pelvalin.fortuna.viewmodel.TimeProvider
import cz.pelvalin.fortuna.viewmodel.prematch.ObserveEventStartUseCase
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchDetailRepository
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchDetailsCache
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchEventsRepository
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchMarketsRepository
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchOddsRepository
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchSettingsRepo
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.ticket.data.TicketKind
import melnotro.configuration.AppConfiguration
import melnotro.ticket.ticketQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The view models built by the definition objects in this package, and everything they take from
 * the scope. AppConfiguration, PersistentData, UserRepository and TranslationsRepository come from
 * appModule.
 */
val viewModelsModule = module {
    // Here this is the Koin Scope doing the resolving and it is the ParametersHolder the caller
    // passed, so values given through by viewModel { parametersOf(...) } reach the definition
    // unchanged.
    viewModel { ComposeSharedLiveDetailViewModelDefinition(this, it) }
    // The cast fixes the type Koin registers this entry under, so callers must ask for
    // EndpointViewModel; without it the entry would be keyed by the definition function's declared
    // return type.
    viewModel { EndpointViewModelDefinition(this, it) as EndpointViewModel }
    viewModel { LiveEventsOverviewViewModelDefinition(this, it) }
    viewModel { LiveOverviewViewModelDefinition(this, it) }
    viewModel { LiveStateViewModelDefinition(this, it) }
    // Same as the endpoint entry: the cast registers it as LoginViewModel.
    viewModel { LoginViewModelDefinition(this, it) as LoginViewModel }
    viewModel { PrematchDetailViewModelDefinition(this, it) }
    viewModel { SimpleTicketViewModelDefinition(this, it) }
    viewModel { StakeSplitViewModelDefinition(this, it) }
    viewModel { TermsAndConditionsViewModelDefinition(this, it) }
    viewModel { TicketAcceptedViewModelDefinition(this, it) }
    viewModel { TicketsViewModelDefinition(this, it) }
    viewModel { TopLiveEventsViewModelDefinition(this, it) }
    viewModel { TopPrematchEventsViewModelDefinition(this, it) }
    viewModel { UserViewModelDefinition(this, it) }

    // Each single here is built lazily on first get and then reused, so any state held in one of
    // these objects is seen by every holder of it until Koin stops.
    single { LiveDetailInfoRepository() }
    single { LiveDetailTimelineRepository() }
    single { MatchTimeRepository() }
    single { LiveDetailEventsRepository() }
    single { LiveDetailTeamsRepository() }
    single { LiveDetailRepository() }
    single { LiveDetailStatsRepository() }
    single { LocaleRepository() }
    single { MatchDetailRepository() }
    single { CreateMatchDetailStatisticsUseCase() }
    single { MatchStateRepository() }
    single { LiveDetailIncidentsRepository() }
    single { AuthRepository() }
    single { MatchDataRepository() }
    single { MatchSettingsRepository() }
    single { OddsRepository() }
    single { DispatchersProvider() }
    single { AnalyticsTracker() }
    single { LiveDetailPlayersRepository() }
    single { TimeProvider() }
    single { OverviewMapper() }
    single { LiveDetailTableRepository() }
    single { LiveDetailMarketsRepository() }
    single { LiveDetailFormRepository() }
    single { EndpointRepository() }
    single { EndpointStorage() }
    single { EndpointSettingsRepository() }
    single { SportsRepository() }
    single { OverviewRepository() }
    single { FavoriteRepository() }
    single { LiveMatchesRepository() }
    single { SaveIdsUseCase() }
    single { LiveSettingsRepository() }
    single { EventsRepository() }
    single { LiveEventsDataSource() }
    single { ChangeFavoriteUseCase() }
    single { LiveMatchUseCase() }
    single { LiveOddsRepository() }
    single { ProfileRepository() }
    single { ConfigRepository() }
    single { NavigationRepository() }
    single { NetworkRepository() }
    single { LocalizationRepository() }
    // The three caches are singles like the rest, so one instance of each serves every caller in
    // the process.
    single { LcCache() }
    single { MarketCache() }
    single { SessionCache() }
    single { MatchUpdatesUseCase() }
    single { SaveFavoriteMatchIdsUseCase() }
    single { ClientService() }
    single { BiometricRepository() }
    single { BiometricPrompt() }
    single { LoginSettingsRepository() }
    single { ThemeRepository() }
    single { ResourcesRepository() }
    single { TermsRepository() }
    single { TermsSettingsRepository() }
    single { TicketStatusRepository() }
    single { LiveScoreRepository() }
    single { BettingSettingsRepository() }
    single { PrematchStatsRepository() }
    single { LoadPrematchOverviewUseCase() }
    single { OddsStateUseCase() }
    single { BettingRepository() }
    single { PrematchCache() }
    single { SessionRepository() }
    single { DataRepository() }
    single { PrematchDetailRepository() }
    single { ObserveEventStartUseCase() }
    single { PrematchOddsRepository() }
    single { PrematchDetailsCache() }
    single { PrematchEventsRepository() }
    single { PrematchMarketsRepository() }
    single { PrematchSettingsRepo() }
    // These six are the prematch classes that StakeSplitViewModel's constructor takes; if its
    // definition gets them from the scope, every stake-split view model shares these same objects.
    single { StakeSplitDataRepository() }
    single { StakeSplitSettings() }
    single { StakeSplitFormatter() }
    single { StakeRepository() }
    single { RefreshStakeSplitDataUseCase() }
    single { StakeSplitCalculator() }

    // TopLiveEvents asks for it without an event.
    factory { params -> MarketsRepository(params.getOrNull() ?: "") }
    // Every get builds a new mapper from whatever ParametersHolder the caller passes, such as one
    // of the per-screen objects in OddParams, so no two gets return the same mapper.
    factory { params -> OddsStateMapper(params) }
    // Built per request like the mapper, with the caller's holder, such as
    // TopPrematchOddsFormatterParams, passed through whole.
    factory { params -> OddsFormatter(params) }

    // Read from the AppConfiguration single on every request, so a caller sees the field's value
    // at that moment; callers must ask with the same named qualifier string.
    factory(named("feature_cb_full")) { get<AppConfiguration>().featureCbFull }
    factory(named("feature_betbuilder")) { get<AppConfiguration>().featureBetbuilder }
    // Gives one single BetslipRepository per TicketKind entry, each under its own
    // ticketQualifier(kind, false); a caller needs that same qualifier to get a kind's repository,
    // and a new TicketKind entry gets a definition with no change here.
    TicketKind.entries.forEach { kind ->
        single(ticketQualifier(kind, false)) { BetslipRepository(kind) }
    }
}
