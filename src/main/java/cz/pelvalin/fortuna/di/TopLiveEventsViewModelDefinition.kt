/*
 * Builds a TopLiveEventsViewModel from twenty-seven scope-resolved dependencies and takes no
 * call-time parameters. The only parameterised lookups are the odds-state mapper and the
 * formatter. They pass TopLiveEventsOddStateParams and TopLiveEventsOddsFormatterParams, which
 * those definitions receive as the parameters they build from.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.TopLiveEventsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TopLiveEventsViewModelDefinition : Function2<Scope, ParametersHolder, TopLiveEventsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TopLiveEventsViewModel {
        // Each scope.get resolves by the declared type of its constructor parameter, so changing a
        // parameter's type changes which binding is looked up.
        return TopLiveEventsViewModel(
            sportsRepository = scope.get(),
            liveScoreRepository = scope.get(),
            bettingSettingsRepository = scope.get(),
            liveMatchesRepository = scope.get(),
            saveIdsUseCase = scope.get(),
            liveSettingsRepository = scope.get(),
            eventsRepository = scope.get(),
            liveEventsDataSource = scope.get(),
            changeFavoriteUseCase = scope.get(),
            appConfiguration = scope.get(),
            liveMatchUseCase = scope.get(),
            marketsRepository = scope.get(),
            authRepository = scope.get(),
            profileRepository = scope.get(),
            timeProvider = scope.get(),
            configRepository = scope.get(),
            networkRepository = scope.get(),
            matchDetailRepository = scope.get(),
            oddsStateMapper = scope.get(parameters = { TopLiveEventsOddStateParams }),
            formatter = scope.get(parameters = { TopLiveEventsOddsFormatterParams }),
            oddsRepository = scope.get(),
            navigationRepository = scope.get(),
            localizationRepository = scope.get(),
            matchStateRepository = scope.get(),
            lcCache = scope.get(),
            marketCache = scope.get(),
            sessionCache = scope.get()
        )
    }
}
