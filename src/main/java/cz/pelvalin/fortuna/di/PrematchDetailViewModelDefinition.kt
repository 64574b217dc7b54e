/*
 * Builds a PrematchDetailViewModelImpl for one event. The caller passes the event id and the match
 * id as the first two parameters, in that order. The event id goes to the view model and is also
 * forwarded to the markets repository lookup, so that repository is created for the same event.
 * The initial bet builder value comes from the binding named feature_betbuilder.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.prematch.PrematchDetailViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PrematchDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, PrematchDetailViewModelImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrematchDetailViewModelImpl {
        // Position 0 must hold the event id and position 1 the match id; both are strings, so
        // swapping them at the call site would not be caught.
        val eventId = parameters.elementAt<String>(0, String::class)
        val matchId = parameters.elementAt<String>(1, String::class)
        return PrematchDetailViewModelImpl(
            prematchDetailRepository = scope.get(),
            observeEventStartUseCase = scope.get(),
            prematchOddsRepository = scope.get(),
            prematchDetailsCache = scope.get(),
            prematchEventsRepository = scope.get(),
            matchDataRepository = scope.get(),
            matchSettingsRepository = scope.get(),
            marketsRepository = scope.get { parametersOf(eventId) },
            prematchMarketsRepository = scope.get(),
            prematchCache = scope.get(),
            authRepository = scope.get(),
            eventId = eventId,
            initialBetbuilder = scope.get(named("feature_betbuilder")),
            matchId = matchId,
            prematchSettingsRepo = scope.get()
        )
    }
}
