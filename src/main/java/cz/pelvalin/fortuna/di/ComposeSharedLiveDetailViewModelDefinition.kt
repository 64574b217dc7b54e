/*
 * Builds a ComposeSharedLiveDetailViewModelImpl for Koin by resolving each constructor argument
 * from the given scope, and ignores the call-time parameters. Every dependency is looked up by its
 * type alone, except the betslip repository, which is picked by a ticket qualifier. The lookups
 * run each time invoke is called, so a missing binding throws only when the view model is created.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.ComposeSharedLiveDetailViewModelImpl
import fortuna.core.ticket.data.TicketKind
import melnotro.ticket.ticketQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of scope and parameters lets this object be passed wherever Koin expects
 * a definition lambda.
 */
object ComposeSharedLiveDetailViewModelDefinition : Function2<Scope, ParametersHolder, ComposeSharedLiveDetailViewModelImpl> {
    /**
     * ticketQualifier(TicketKind.LIVE, false) selects the live-ticket BetslipRepository binding,
     * so several BetslipRepository bindings can exist without making this lookup ambiguous.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ComposeSharedLiveDetailViewModelImpl =
        ComposeSharedLiveDetailViewModelImpl(
            appConfiguration = scope.get(),
            liveDetailInfoRepository = scope.get(),
            liveDetailTimelineRepository = scope.get(),
            matchTimeRepository = scope.get(),
            liveDetailEventsRepository = scope.get(),
            liveDetailTeamsRepository = scope.get(),
            liveDetailRepository = scope.get(),
            liveDetailStatsRepository = scope.get(),
            localeRepository = scope.get(),
            matchDetailRepository = scope.get(),
            createMatchDetailStatisticsUseCase = scope.get(),
            matchStateRepository = scope.get(),
            liveDetailIncidentsRepository = scope.get(),
            authRepository = scope.get(),
            matchDataRepository = scope.get(),
            matchSettingsRepository = scope.get(),
            oddsRepository = scope.get(),
            dispatchersProvider = scope.get(),
            analyticsTracker = scope.get(),
            liveDetailPlayersRepository = scope.get(),
            betslipRepository = scope.get(ticketQualifier(TicketKind.LIVE, false)),
            timeProvider = scope.get(),
            overviewMapper = scope.get(),
            liveDetailTableRepository = scope.get(),
            liveDetailMarketsRepository = scope.get(),
            liveDetailFormRepository = scope.get()
        )
}
