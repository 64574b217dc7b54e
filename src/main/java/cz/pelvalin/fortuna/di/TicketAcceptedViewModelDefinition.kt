/*
 * Creates a TicketAcceptedViewModel whose ticket acceptance and ticket kind are destructured from
 * the first and second call-time parameters. The remaining dependencies come from the scope.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.TicketAcceptedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TicketAcceptedViewModelDefinition :
    Function2<Scope, ParametersHolder, TicketAcceptedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TicketAcceptedViewModel {
        // cashbackFeatureEnabled receives the Boolean bound under the name feature_cb_full, which
        // is the same flag the ticket definitions use.
        return TicketAcceptedViewModel(
            ticketAcceptance = parameters.component1(),
            ticketKind = parameters.component2(),
            authRepository = scope.get(),
            termsRepository = scope.get(),
            ticketStatusRepository = scope.get(),
            termsSettingsRepository = scope.get(),
            cashbackFeatureEnabled = scope.get(named("feature_cb_full"))
        )
    }
}
