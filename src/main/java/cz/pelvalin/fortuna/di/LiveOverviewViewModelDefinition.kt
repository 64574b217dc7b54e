/*
 * Creates a LiveOverviewViewModel whose fourteen dependencies all come from the scope by type
 * alone. Unlike the live events overview definition, it takes no sport argument and makes no
 * qualified or parameterised lookups.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.LiveOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LiveOverviewViewModelDefinition : Function2<Scope, ParametersHolder, LiveOverviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveOverviewViewModel {
        // The call-time parameters are never read, so callers do not need to pass any.
        return LiveOverviewViewModel(
            sportsRepository = scope.get(),
            overviewRepository = scope.get(),
            favoriteRepository = scope.get(),
            liveMatchesRepository = scope.get(),
            saveIdsUseCase = scope.get(),
            liveSettingsRepository = scope.get(),
            eventsRepository = scope.get(),
            liveEventsDataSource = scope.get(),
            changeFavoriteUseCase = scope.get(),
            appConfiguration = scope.get(),
            liveMatchUseCase = scope.get(),
            matchUpdatesUseCase = scope.get(),
            liveOddsRepository = scope.get(),
            localizationRepository = scope.get()
        )
    }
}
