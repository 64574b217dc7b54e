package cz.pelvalin.fortuna.di

import org.koin.core.parameter.ParametersHolder

// Each screen's fixed parameters for the odd-state mapper and odds formatter definitions.
object LiveEventsOddStateParams : ParametersHolder()

object LiveEventsOddsFormatterParams : ParametersHolder()

object StakeSplitOddStateParams : ParametersHolder()

object StakeSplitOddsFormatterParams : ParametersHolder()

object TopLiveEventsOddStateParams : ParametersHolder()

object TopLiveEventsOddsFormatterParams : ParametersHolder()

object TopPrematchOddsFormatterParams : ParametersHolder()
