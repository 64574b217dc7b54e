/*
 * A ViewModel that stores its arguments with no logic: a map from TicketKind to BetslipRepository,
 * several shared dependencies and a cashback flag. ThemeRepository and ResourcesRepository are
 * declared empty below.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.repository.TranslationsRepository
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.ticket.data.TicketKind
import melnotro.configuration.AppConfiguration

class SimpleTicketViewModel(
    val repositories: Map<TicketKind, BetslipRepository>,
    val sportsRepository: SportsRepository,
    val appConfiguration: AppConfiguration,
    val translationsRepo: TranslationsRepository,
    val authRepository: AuthRepository,
    val themeRepository: ThemeRepository,
    val resourcesRepository: ResourcesRepository,
    val cashbackFeatureEnabled: Boolean,
) : ViewModel()

class ThemeRepository

class ResourcesRepository
