/*
 * Creates a StakeSplitViewModel from eleven scope-resolved dependencies and ignores the call-time
 * parameters. The odd-state mapper and odds formatter lookups pass StakeSplitOddStateParams and
 * StakeSplitOddsFormatterParams to their definitions.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.fragments.prematch.StakeSplitViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StakeSplitViewModelDefinition : Function2<Scope, ParametersHolder, StakeSplitViewModel> {
    /**
     * The expression body infers StakeSplitViewModel as the return type, which matches the
     * Function2 result type.
     */
    @Suppress("LongMethod")
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StakeSplitViewModel(
        authRepository = scope.get(),
        stakeSplitDataRepository = scope.get(),
        matchStateRepository = scope.get(),
        oddStateMapper = scope.get(parameters = { StakeSplitOddStateParams }),
        stakeSplitSettings = scope.get(),
        stakeSplitFormatter = scope.get(),
        matchDetailRepository = scope.get(),
        oddsFormatter = scope.get(parameters = { StakeSplitOddsFormatterParams }),
        stakeRepository = scope.get(),
        refreshStakeSplitDataUseCase = scope.get(),
        stakeSplitCalculator = scope.get()
    )
}
