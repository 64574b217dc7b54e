/*
 * Builds a SimpleTicketViewModel from a map of betslip repositories keyed by ticket kind, shaped
 * by the feature_cb_full flag and a site check. When the flag is true, a single COMBINED
 * repository replaces the separate MAIN and LIVE ones. On any site other than CZ, an EGAMES
 * repository is added. The same flag is also passed on as cashbackFeatureEnabled.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.model.configuration.LocalConfig
import cz.pelvalin.fortuna.viewmodel.SimpleTicketViewModel
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.ticket.data.TicketKind
import melnotro.ticket.ticketQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SimpleTicketViewModelDefinition :
    Function2<Scope, ParametersHolder, SimpleTicketViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SimpleTicketViewModel {
        // Each kind is inserted at most once, so put never overwrites an earlier entry.
        val repositories = mutableMapOf<TicketKind, BetslipRepository>()
        // For example, with the flag off on a non-CZ site the map holds MAIN, LIVE and EGAMES;
        // with the flag on at CZ it holds COMBINED alone.
        if (scope.get<Boolean>(named("feature_cb_full"))) {
            TicketKind.COMBINED.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        } else {
            TicketKind.MAIN.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
            TicketKind.LIVE.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        }
        if (!LocalConfig.isSite("CZ")) {
            TicketKind.EGAMES.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        }
        return SimpleTicketViewModel(
            repositories,
            sportsRepository = scope.get(),
            appConfiguration = scope.get(),
            translationsRepo = scope.get(),
            authRepository = scope.get(),
            themeRepository = scope.get(),
            resourcesRepository = scope.get(),
            cashbackFeatureEnabled = scope.get(named("feature_cb_full"))
        )
    }
}
