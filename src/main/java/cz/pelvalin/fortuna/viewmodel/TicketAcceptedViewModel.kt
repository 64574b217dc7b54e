/*
 * A ViewModel that stores an acceptance, a TicketKind, terms and status dependencies and a
 * cashback flag, with no logic; it reuses the terms types declared with
 * TermsAndConditionsViewModel.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import fortuna.core.ticket.data.TicketKind

class TicketAcceptedViewModel(
    val ticketAcceptance: TicketAcceptance,
    val ticketKind: TicketKind,
    val authRepository: AuthRepository,
    val termsRepository: TermsRepository,
    val ticketStatusRepository: TicketStatusRepository,
    val termsSettingsRepository: TermsSettingsRepository,
    val cashbackFeatureEnabled: Boolean,
) : ViewModel()

class TicketAcceptance

class TicketStatusRepository
