/*
 * Builds a LiveEventsOverviewViewModel for one sport. The sport string is taken from the first
 * call-time parameter, and every other argument is resolved from the scope. The odds-state mapper
 * and formatter lookups also pass the fixed objects LiveEventsOddStateParams and
 * LiveEventsOddsFormatterParams, which their own definitions receive as parameters.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.LiveEventsOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LiveEventsOverviewViewModelDefinition :
    Function2<Scope, ParametersHolder, LiveEventsOverviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveEventsOverviewViewModel {
        // The caller must pass the sport as parameter 0; if no parameter is supplied, this lookup
        // throws before the view model is built.
        val sport = parameters.elementAt<String>(0, String::class)
        // The sport is passed through unchanged as the last argument. Named arguments keep each
        // value tied to its constructor parameter even though the order here is free.
        return LiveEventsOverviewViewModel(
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
            liveOddsRepository = scope.get(),
            authRepository = scope.get(),
            profileRepository = scope.get(),
            configRepository = scope.get(),
            matchDetailRepository = scope.get(),
            oddsStateMapper = scope.get(parameters = { LiveEventsOddStateParams }),
            formatter = scope.get(parameters = { LiveEventsOddsFormatterParams }),
            navigationRepository = scope.get(),
            networkRepository = scope.get(),
            oddsRepository = scope.get(),
            timeProvider = scope.get(),
            localizationRepository = scope.get(),
            matchStateRepository = scope.get(),
            lcCache = scope.get(),
            marketCache = scope.get(),
            sessionCache = scope.get(),
            sport = sport
        )
    }
}
