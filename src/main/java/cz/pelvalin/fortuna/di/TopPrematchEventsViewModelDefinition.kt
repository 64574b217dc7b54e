/*
 * Creates a TopPrematchEventsViewModel from thirteen scope-resolved dependencies and ignores the
 * call-time parameters. Only the formatter lookup is parameterised, with
 * TopPrematchOddsFormatterParams.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.TopPrematchEventsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TopPrematchEventsViewModelDefinition :
    Function2<Scope, ParametersHolder, TopPrematchEventsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TopPrematchEventsViewModel {
        // Odds state comes in as a use case resolved by type, so unlike the live definitions no
        // odd-state params object is passed here.
        return TopPrematchEventsViewModel(
            authRepository = scope.get(),
            prematchStatsRepository = scope.get(),
            loadPrematchOverviewUseCase = scope.get(),
            oddsStateUseCase = scope.get(),
            formatter = scope.get(parameters = { TopPrematchOddsFormatterParams }),
            navigationRepository = scope.get(),
            profileRepository = scope.get(),
            lcCache = scope.get(),
            bettingRepository = scope.get(),
            prematchCache = scope.get(),
            sessionRepository = scope.get(),
            dataRepository = scope.get(),
            overviewRepository = scope.get()
        )
    }
}
