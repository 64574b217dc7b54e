/*
 * Declares a ViewModel that receives thirteen dependencies through its constructor and keeps each
 * as a public property, with no logic of its own, beside seven classes that have no members.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Callers reach each dependency directly through these properties, because the class defines no
 * methods or state.
 */
class TopPrematchEventsViewModel(
    val authRepository: AuthRepository,
    val prematchStatsRepository: PrematchStatsRepository,
    val loadPrematchOverviewUseCase: LoadPrematchOverviewUseCase,
    val oddsStateUseCase: OddsStateUseCase,
    val formatter: OddsFormatter,
    val navigationRepository: NavigationRepository,
    val profileRepository: ProfileRepository,
    val lcCache: LcCache,
    val bettingRepository: BettingRepository,
    val prematchCache: PrematchCache,
    val sessionRepository: SessionRepository,
    val dataRepository: DataRepository,
    val overviewRepository: OverviewRepository,
) : ViewModel()

/**
 * This class and the six below declare no constructor parameters, so each can be created with no
 * arguments.
 */
class PrematchStatsRepository

class LoadPrematchOverviewUseCase

class OddsStateUseCase

class BettingRepository

class PrematchCache

class SessionRepository

class DataRepository
