/*
 * Builds a UserViewModel with the same ticket-kind repository map as the simple ticket definition.
 * The map holds COMBINED alone when feature_cb_full is true, otherwise MAIN and LIVE, plus EGAMES
 * on any site other than CZ. The other dependencies come from the scope, except configManager,
 * which receives the ConfigHolder object directly.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.model.configuration.LocalConfig
import cz.pelvalin.fortuna.viewmodel.UserViewModel
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.ticket.data.TicketKind
import app.account.ConfigHolder
import melnotro.ticket.ticketQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object UserViewModelDefinition : Function2<Scope, ParametersHolder, UserViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserViewModel {
        val repositories = mutableMapOf<TicketKind, BetslipRepository>()
        // The flag is resolved from the scope and the site is checked on every invoke, so the map
        // reflects their values at the moment the view model is created.
        if (scope.get<Boolean>(named("feature_cb_full"))) {
            TicketKind.COMBINED.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        } else {
            TicketKind.MAIN.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
            TicketKind.LIVE.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        }
        if (!LocalConfig.isSite("CZ")) {
            TicketKind.EGAMES.also { repositories.put(it, scope.get(ticketQualifier(it, false))) }
        }
        // ConfigHolder is passed directly rather than resolved, so it cannot be replaced through
        // scope bindings.
        return UserViewModel(
            repositories,
            userRepository = scope.get(),
            observeUser = scope.get(),
            listenInAppNotification = scope.get(),
            currencyFormat = scope.get(),
            configManager = ConfigHolder
        )
    }
}
