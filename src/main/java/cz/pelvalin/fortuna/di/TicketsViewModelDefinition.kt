/*
 * Builds a TicketsViewModel from a map of betslip repositories keyed by ticket kind. MAIN and LIVE
 * are always present, and COMBINED is added when the feature_cb_full flag is true.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.TicketsViewModel
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.ticket.data.TicketKind
import melnotro.ticket.ticketQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TicketsViewModelDefinition : Function2<Scope, ParametersHolder, TicketsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TicketsViewModel {
        // Unlike the simple ticket and user definitions, the flag here adds COMBINED next to MAIN
        // and LIVE instead of replacing them, and no EGAMES entry is ever created.
        val repositories = mutableMapOf(
            TicketKind.MAIN.let { it to scope.get<BetslipRepository>(ticketQualifier(it, false)) },
            TicketKind.LIVE.let { it to scope.get<BetslipRepository>(ticketQualifier(it, false)) }
        )
        // For example, with the flag on the map holds three entries; with it off, it holds two.
        if (scope.get<Boolean>(named("feature_cb_full"))) {
            TicketKind.COMBINED.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        }
        return TicketsViewModel(repositories)
    }
}
