/*
 * A view model that only holds eleven collaborators as public properties, among them the six empty
 * prematch classes below. In viewModelsModule the two odds classes are factories, so each request
 * for them builds new instances, while the other nine types are singles.
 */
package cz.pelvalin.fortuna.fragments.prematch

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.viewmodel.AuthRepository
import cz.pelvalin.fortuna.viewmodel.MatchDetailRepository
import cz.pelvalin.fortuna.viewmodel.MatchStateRepository
import cz.pelvalin.fortuna.viewmodel.OddsFormatter
import cz.pelvalin.fortuna.viewmodel.OddsStateMapper

class StakeSplitViewModel(
    val authRepository: AuthRepository,
    val stakeSplitDataRepository: StakeSplitDataRepository,
    val matchStateRepository: MatchStateRepository,
    val oddStateMapper: OddsStateMapper,
    val stakeSplitSettings: StakeSplitSettings,
    val stakeSplitFormatter: StakeSplitFormatter,
    val matchDetailRepository: MatchDetailRepository,
    val oddsFormatter: OddsFormatter,
    val stakeRepository: StakeRepository,
    val refreshStakeSplitDataUseCase: RefreshStakeSplitDataUseCase,
    val stakeSplitCalculator: StakeSplitCalculator,
) : ViewModel()

class StakeSplitDataRepository

class StakeSplitSettings

class StakeSplitFormatter

class StakeRepository

class RefreshStakeSplitDataUseCase

class StakeSplitCalculator
