/*
 * Builds a LiveStateViewModel from thirteen scope-resolved dependencies, none of them qualified or
 * parameterised, and ignores the call-time parameters.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.LiveStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LiveStateViewModelDefinition : Function2<Scope, ParametersHolder, LiveStateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveStateViewModel {
        // Named arguments let the order here differ from the constructor's declared order without
        // changing which value lands in which parameter.
        return LiveStateViewModel(
            sportsRepository = scope.get(),
            liveEventsDataSource = scope.get(),
            eventsRepository = scope.get(),
            overviewRepository = scope.get(),
            favoriteRepository = scope.get(),
            appConfiguration = scope.get(),
            liveMatchUseCase = scope.get(),
            changeFavoriteUseCase = scope.get(),
            saveFavoriteMatchIdsUseCase = scope.get(),
            liveMatchesRepository = scope.get(),
            liveSettingsRepository = scope.get(),
            liveOddsRepository = scope.get(),
            localizationRepository = scope.get()
        )
    }
}
