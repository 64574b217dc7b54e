/*
 * A ViewModel in a subpackage that stores its arguments as public properties with no logic. It
 * imports five types from the parent viewmodel package and declares its other types as empty
 * classes below. eventId, matchId and initialBetbuilder are plain values the caller passes.
 */
package cz.pelvalin.fortuna.viewmodel.prematch

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.viewmodel.AuthRepository
import cz.pelvalin.fortuna.viewmodel.MarketsRepository
import cz.pelvalin.fortuna.viewmodel.MatchDataRepository
import cz.pelvalin.fortuna.viewmodel.MatchSettingsRepository
import cz.pelvalin.fortuna.viewmodel.PrematchCache

/**
 * eventId and matchId are both Strings, so passing them in the wrong order still compiles; named
 * arguments at call sites keep them apart.
 */
class PrematchDetailViewModelImpl(
    val prematchDetailRepository: PrematchDetailRepository,
    val observeEventStartUseCase: ObserveEventStartUseCase,
    val prematchOddsRepository: PrematchOddsRepository,
    val prematchDetailsCache: PrematchDetailsCache,
    val prematchEventsRepository: PrematchEventsRepository,
    val matchDataRepository: MatchDataRepository,
    val matchSettingsRepository: MatchSettingsRepository,
    val marketsRepository: MarketsRepository,
    val prematchMarketsRepository: PrematchMarketsRepository,
    val prematchCache: PrematchCache,
    val authRepository: AuthRepository,
    val eventId: String,
    val initialBetbuilder: Boolean,
    val matchId: String,
    val prematchSettingsRepo: PrematchSettingsRepo,
) : ViewModel()

class PrematchDetailRepository

class ObserveEventStartUseCase

class PrematchOddsRepository

class PrematchDetailsCache

class PrematchEventsRepository

class PrematchMarketsRepository

class PrematchSettingsRepo
